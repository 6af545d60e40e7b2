package strings

import androidx.compose.runtime.Composer

/** A string resource read in composition, in the lowered form (composer first). */
fun resourceString(composer: Composer, id: Int): String = app.ui.utils.stringResource(composer, id)
