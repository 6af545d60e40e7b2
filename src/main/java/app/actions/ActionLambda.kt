package app.actions

import android.content.Intent
import android.net.Uri
import app.deeplink.ScreenNavigator
import com.dorravex.model.api.StoreLocationResponse

/**
 * Taps of the store locator, by kind. Kind 29: a store's directions button opens the way to the store
 * ([first], a StoreLocationResponse) in a maps app through the navigator's context ([second]); without an app for
 * it nothing opens.
 */
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> {
                val store = first as StoreLocationResponse
                try {
                    (second as ScreenNavigator).context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?daddr=${store.lat},${store.lng}"))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
