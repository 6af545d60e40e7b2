package di

import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import pricing.LocaleSharedPreferences
import pricing.VennSharedPreferences
import venn.ui.ColoredSquareGridView

/** A view's component (app.core2.ComponentWrapper) under the name PhoneNumberView's injector casts to. */
typealias AppComponent = app.core2.ComponentWrapper

/** Hilt's member injection of PhoneNumberView: its three @Inject fields from the app graph. */
fun AppComponent.inject(view: PhoneNumberView) {
    view.vennConfig = component.vennConfigProvider.get()
    view.vennSharedPreferences = component.vennSharedPreferencesProvider.get() as VennSharedPreferences
    view.localeSharedPreferences = component.localeSharedPreferencesProvider.get() as LocaleSharedPreferences
}

/** Hilt's member injection of ColoredSquareGridView: its @Inject config from the app graph. */
fun AppComponent.inject(view: ColoredSquareGridView) {
    view.vennConfig = component.vennConfigProvider.get()
}
