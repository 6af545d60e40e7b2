package app.ui.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** stringResource(id) in the lowered form: the string [id] of the composition's context. */
@OptIn(InternalComposeApi::class)
fun AppUtilsKt.getString(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)
