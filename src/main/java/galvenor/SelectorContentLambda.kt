package galvenor

import android.content.Intent
import android.net.Uri
import app.deeplink.ScreenNavigator
import com.dorravex.model.config.StoreStockLocation

/**
 * The variation tray's store-name tap: opens the store's place in a maps app, as the tray's map tap in
 * galvenor.ContentLambda does; without an app for it the sheet stays open.
 */
class SelectorContentLambda(private val bottomSheet: GalveNorBottomSheet) : (StoreStockLocation) -> Unit {
    override fun invoke(location: StoreStockLocation) {
        try {
            (bottomSheet.router as ScreenNavigator).context.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=${location.latitude},${location.longitude}"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
