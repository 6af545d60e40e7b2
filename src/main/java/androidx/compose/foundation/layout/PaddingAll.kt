package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** padding(all) under the R8 name the auth hub's address card (kind 15) calls. */
fun Modifier.j(all: Dp): Modifier = padding(all)
