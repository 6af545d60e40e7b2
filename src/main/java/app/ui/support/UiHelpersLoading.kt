package app.ui.support

import androidx.compose.runtime.Composable

/** The loading spinner of the merged UiHelpers, as app.basket.ui.BasketScreenContent imports it under that name. */
object UiHelpersLoading {
    /** loading.LoadingIndicator in [color]. */
    @Composable
    fun loadingIndicator(color: String) = loading.LoadingIndicator(color = color)
}
