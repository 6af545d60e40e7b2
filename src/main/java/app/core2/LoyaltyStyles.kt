package app.core2

import com.dorravex.android.application.MainApplication

/** Injects the application's own fields (Hilt's application injector). */
interface LoyaltyStyles {
    fun injectMainApplication(application: MainApplication)
}
