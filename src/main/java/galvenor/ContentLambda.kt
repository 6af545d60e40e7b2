/*
 * Renders the variation selector tray for a GalveNorBottomSheet, using the view model's state and
 * the product page tray theme from the sheet's config. The tray's callbacks lead back into the
 * sheet. Both basket callbacks add a variation through the view model and then dismiss the sheet.
 * Selecting a variation vibrates and tells the view model. The location callback opens a maps view
 * for the given coordinates.
 */
package galvenor

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.deeplink.ScreenNavigator
import tray.VariationSelectorTray

@SuppressLint("ServiceCast")
@Composable
fun ContentLambda(bottomSheet: GalveNorBottomSheet) {
    // collectAsState recomposes this function on each new state, and the callbacks below read
    // uiState.value when they run, so they see the latest state.
    val uiState = bottomSheet.viewModel.stateView.collectAsState()
    val productPageTheme = bottomSheet.vennConfig.getThemeConfig().productPageTheme
    // Null when the theme config has no product page theme, and the tray then gets a null theme.
    val galveNorTrayTheme = productPageTheme?.galveNorTrayTheme
    val context = LocalContext.current
    val vibrator = context.getSystemService("vibrator") as Vibrator

    VariationSelectorTray(
        uiState.value.options,
        uiState.value.product,
        uiState.value.storeStockLocation,
        uiState.value.stockStatus,
        galveNorTrayTheme,
        bottomSheet.vennConfig,
        uiState.value.variation,
        uiState.value.product?.variations ?: emptyList(),
        DismissAction(bottomSheet),
        {
            // When the tray passes null, nothing is added to the basket, but the sheet is still
            // dismissed.
            it?.let {
                bottomSheet.viewModel.addToBasket(it.variationId, bottomSheet.addToBasketViewUtil::show)
            }
            bottomSheet.dismiss()
        },
        {
            // Uses the variation currently held in state, so the id passed is null when no
            // variation is set.
            bottomSheet.viewModel.addToBasket(uiState.value.variation?.id, bottomSheet.addToBasketViewUtil::show)
            bottomSheet.dismiss()
        },
        {
            vibrate(vibrator)
            bottomSheet.viewModel.onVariationSelected(it)
        },
        { latitude, longitude ->
            bottomSheet.router.let { router ->
                try {
                    (router as ScreenNavigator).context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://maps.google.com/maps?q=$latitude,$longitude")
                        )
                    )
                } catch (e: Exception) {
                    // If the maps activity can't be launched, the error is only printed and the
                    // sheet stays open. This covers a router that isn't a ScreenNavigator and an
                    // intent that no app handles.
                    e.printStackTrace()
                }
            }
        }
    )
}
