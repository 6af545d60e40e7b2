package di

import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AddressView
import account.address.AddressFormView
import pricing.VennSharedPreferences
import typography.Typefaces

/** Hilt's member injection of AddressView: its two @Inject fields from the app graph. */
fun AppComponent.inject(view: AddressView) {
    view.vennConfig = component.vennConfigProvider.get()
    view.vennSharedPreferences = component.vennSharedPreferencesProvider.get() as VennSharedPreferences
}

/** Hilt's member injection of AddressFormView: its @Inject fields from the app graph. */
fun AppComponent.inject(view: AddressFormView) {
    view.vennConfig = component.vennConfigProvider.get()
    view.vennSharedPreferences = component.vennSharedPreferencesProvider.get() as VennSharedPreferences
    view.typefaces = component.fontProviderProvider.get() as Typefaces
}
