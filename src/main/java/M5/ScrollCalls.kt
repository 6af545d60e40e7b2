package M5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** verticalScroll(state), as an extension. */
fun Modifier.N(state: ScrollState): Modifier = verticalScroll(state)

/** A remembered scroll state starting at 0. */
@Composable
fun rememberScrollState(): ScrollState = androidx.compose.foundation.rememberScrollState()
