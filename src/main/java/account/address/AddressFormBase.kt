package account.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import components.ComponentProvider
import databinding.AddressFormViewBinding
import di.AppComponent
import di.inject
import managers.ComponentGenerator

/**
 * AddressFormView's base (Hilt's generated view base): on creation it fills the form's @Inject fields from the view's
 * component, inflates the form (billing address, the same-address switch, shipping address) and hands the switch
 * to ShippingSwitchListener with the addresses theme of the moment.
 */
abstract class AddressFormBase(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), ComponentProvider {

    private var componentManager: ComponentGenerator? = null

    init {
        val form = this as AddressFormView
        (generatedComponent() as AppComponent).inject(form)
        form.binding = AddressFormViewBinding.inflate(LayoutInflater.from(context), this, true)
        val theme = VennStyles.getTheme(
            form.vennConfig.getTheme().addressesTheme, form.vennConfig.getConfig(), ScreenConfigurations.Addresses,
        ).theme
        form.binding.sameAddressSwitch.setOnCheckedChangeListener(ShippingSwitchListener(form, theme))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentGenerator(this)
        }
        return componentManager!!.generatedComponent()
    }
}
