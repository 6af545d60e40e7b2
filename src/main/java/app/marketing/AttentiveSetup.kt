/*
 * Reads the Attentive domain and mode strings, builds an AttentiveConfig from them, stores it in
 * attentiveTracker and hands it to the shared AttentiveEventTracker. An empty domain or mode skips
 * everything, leaving attentiveTracker null.
 */
package app.marketing

import app.ui.compose5.AttentiveConfig
import app.ui.compose5.AttentiveEventTracker
import app.ui.compose5.AttentiveMode
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication

object AttentiveSetup {

  var attentiveTracker: AttentiveConfig? = null

  /** Initializes the Attentive tracker from the configured domain and mode. */
  fun initialize(application: MainApplication) {
    val attn_Domain = application.getString(R.string.attn_domain)
    val attn_Mode = application.getString(R.string.attn_mode)

    if (attn_Domain.isEmpty() || attn_Mode.isEmpty()) {
      return
    }

    // Any mode but "production" becomes DEBUG, so "prod" yields DEBUG.
    val mode =
      when (attn_Mode) {
        "debug" -> AttentiveMode.DEBUG
        "production" -> AttentiveMode.PRODUCTION
        else -> AttentiveMode.DEBUG
      }

    attentiveTracker = AttentiveConfig(application, attn_Domain, mode)

    AttentiveEventTracker.getInstance().initialize(attentiveTracker)
  }
}
