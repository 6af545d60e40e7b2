package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel

/** Loads a one-time product override on the product screen: the view model reloads with that product, then the callback gets its id. */
class ModularProductCoroutine(
    private val model: ModularProductViewModel,
    private val oneTimeProductOverride: String,
    private val overriddenProduct: Function1<*, *>,
    private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        model.refresh(oneTimeProductOverride)
        (overriddenProduct as Function1<Any?, Any?>).invoke(oneTimeProductOverride)
        return Unit
    }
}
