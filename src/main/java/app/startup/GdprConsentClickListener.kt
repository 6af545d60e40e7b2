/*
 * Handles the two GDPR consent dialog buttons, with the kind chosen at construction deciding the
 * outcome. Kind 0 stores full consent, enables Firebase Analytics and, only when an AppsFlyer
 * config exists, grants AppsFlyer consent and starts it. Any other kind stores consent with only
 * the first flag true, denies AppsFlyer consent, starts AppsFlyer anyway and disables Firebase
 * collection. Both branches mark the user as in a GDPR country and then dismiss the dialog.
 */
package app.startup

import android.content.DialogInterface
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.shared.GdprConsent

class GdprConsentClickListener(
    private val activity: MainActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        di: DialogInterface,
        i: Int,
    ) {
        when (kind) {
            0 -> {
                val consent = GdprConsent(true, true, true, true)
                activity.mainActivityViewModel.vennSharedPreferences.setGdprConsent(consent)
                activity.mainActivityViewModel.vennSharedPreferences.setUserInGdprCountry(true)
                // Without an AppsFlyer config, accepting skips both the consent data and the start
                // call.
                if (activity.mainActivityViewModel.vennConfig.appConfig.appsFlyerConfig != null) {
                    val consentData = AppsFlyerConsent.forGDPRUser(true, true)
                    AppsFlyerLib.getInstance().setConsentData(consentData)
                    AppsFlyerLib.getInstance().start(activity)
                }
                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
                di.dismiss()
            }
            else -> {
                activity.mainActivityViewModel.vennSharedPreferences.setGdprConsent(
                    GdprConsent(true, false, false, false))
                activity.mainActivityViewModel.vennSharedPreferences.setUserInGdprCountry(true)
                val consentData = AppsFlyerConsent.forGDPRUser(false, false)
                // Consent data is set before start, so the SDK starts with the denial already
                // applied.
                AppsFlyerLib.getInstance().setConsentData(consentData)
                AppsFlyerLib.getInstance().start(activity)
                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(false)
                di.dismiss()
            }
        }
    }
}
