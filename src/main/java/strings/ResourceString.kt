package strings

import androidx.compose.runtime.Composer
import app.ui.utils.stringResource

/** A string resource in the current configuration, called the lowered way: the name the screen hub calls it by. */
fun resourceString(composer: Composer, id: Int): String = stringResource(composer, id)
