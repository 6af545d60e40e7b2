package galvenor

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import tray.VariationSelectorTray

@SuppressLint("ServiceCast")
@Composable
fun ContentLambda(bottomSheet: GalveNorBottomSheet) {
    // Each new UI state recomposes the tray. The callbacks read uiState.value when they run, so
    // they see the latest state.
    val uiState = bottomSheet.viewModel.uiState.collectAsState()
    val productPageTheme = bottomSheet.vennConfig.getThemeConfig().productPageTheme
    val galveNorTrayTheme = productPageTheme?.galveNorTrayTheme
    val context = LocalContext.current
    // The system service is looked up by name, and ServiceCast lint is suppressed for this cast.
    val vibrator = context.getSystemService("vibrator") as Vibrator

    VariationSelectorTray(
        uiState.value.variationGroups,
        uiState.value.product,
        uiState.value.storeStockLocation,
        uiState.value.stockStatus,
        galveNorTrayTheme,
        bottomSheet.vennConfig,
        uiState.value.selectedVariation,
        uiState.value.product?.variations ?: emptyList(),
        DismissAction(bottomSheet),
        {
            // A null item skips the basket but still dismisses the sheet.
            it?.let {
                bottomSheet.addToBasketViewUtil.addToBasket(it)
            }
            bottomSheet.dismiss()
        },
        {
            bottomSheet.addToBasketViewUtil.let { it.addToBasket(it.toBasketItem(uiState.value)) }
            bottomSheet.dismiss()
        },
        {
            // The device vibrates before the view model is told about the selection.
            vibrate(vibrator)
            bottomSheet.viewModel.onVariationSelected(uiState.value)
        },
        { latitude, longitude ->
            bottomSheet.router.let { router ->
                try {
                    // With no activity able to handle VIEW, startActivity throws. The exception is
                    // only printed and the sheet stays open.
                    router.context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://maps.google.com/maps?q=$latitude,$longitude")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    )
}
