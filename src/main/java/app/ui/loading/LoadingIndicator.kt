package app.ui.loading

import androidx.compose.runtime.Composable

/** The loading spinner under the name app.filter.ui.FilterSheet gives it: loading.LoadingIndicator in [color]. */
@Composable
fun LoadingIndicator(color: String) = loading.LoadingIndicator(color = color)
