package strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** A string resource (compose's stringResource) under the package product/cell2's cell imports it from. */
@Composable
fun stringResource(@StringRes id: Int): String = app.ui.utils.stringResource(id)

/** A formatted string resource, as [stringResource]. */
@Composable
fun formattedStringResource(@StringRes id: Int, vararg formatArgs: Any): String = app.ui.utils.formattedStringResource(id, *formatArgs)
