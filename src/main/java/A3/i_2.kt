package A3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A fragment's lazily made view model (lifecycle's ViewModelLazy), as the lowered fragments build
 * it: the class, then the producers of the store, the factory and the creation extras.
 */
class i_2(
    viewModelClass: KClass<out ViewModel>,
    storeProducer: () -> Any?,
    factoryProducer: () -> Any?,
    extrasProducer: () -> Any?,
) : Lazy<ViewModel> {
    private val lazy = ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras },
    )

    override val value: ViewModel get() = lazy.value

    override fun isInitialized(): Boolean = lazy.isInitialized()
}

/** kotlin-reflect's Java resolver context, which another build's hub (app.booking.DeferredAction) names `A3.i_2`. */
typealias i_2_ = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
