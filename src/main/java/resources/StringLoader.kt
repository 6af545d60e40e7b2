package resources

import androidx.compose.runtime.Composer

/** stringResource(id) in composition, for lowered callers that pass the composer. */
fun loadString(composer: Composer, id: Int): String = D7.a_2.g0(composer, id)
