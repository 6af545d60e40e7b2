package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** drawWithContent under the R8 name the auth hub's cursor kind (9) calls. */
fun Modifier.c(onDraw: ContentDrawScope.() -> Unit): Modifier = drawWithContent(onDraw)
