package app.ui.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The string resource id in the current configuration. */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

/** The same, called the lowered way. */
fun stringResource(composer: Composer, @StringRes id: Int): String = D7.a_2.g0(composer, id)

/** The string resource id formatted with formatArgs, in the current configuration. */
@Composable
fun formattedStringResource(@StringRes id: Int, vararg formatArgs: Any): String =
    androidx.compose.ui.res.stringResource(id, *formatArgs)
