package app.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Written gap (in no file): opens an authentication URI in a custom tab, either through [launcher] (for a
 * result, marking [launched]) or as a plain activity start ([openBrowser]).
 */
class BrowserLauncher(val launcher: ActivityResultLauncher<Intent>) {
    var launched = false

    val intentBuilder = IntentBuilder()

    fun openBrowser(context: Context, uri: Uri) {
        context.startActivity(intentBuilder.build(context, uri))
    }

    /** The custom-tab intent for a URI. */
    class IntentBuilder {
        fun build(context: Context, uri: Uri): Intent =
            CustomTabsIntent.Builder().build().intent.setData(uri)
    }
}
