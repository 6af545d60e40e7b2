package address

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AddressView
import components.ComponentProvider
import di.AppComponent
import di.inject
import managers.ComponentGenerator

/**
 * The address form's base view: a vertical LinearLayout whose inject() fills the form's @Inject fields from the
 * view's component (Hilt's view injection), once. [flags] is not used.
 */
abstract class AddressBaseView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ComponentProvider {

    private var componentManager: ComponentGenerator? = null

    private var injected = false

    init {
        orientation = VERTICAL
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).inject(this as AddressView)
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentGenerator(this)
        }
        return componentManager!!.generatedComponent()
    }
}
