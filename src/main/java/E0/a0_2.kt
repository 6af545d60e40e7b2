@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E0

import androidx.compose.ui.graphics.TransformOrigin

/** A transform origin from its packed fractions. */
fun a0_2(packedValue: Long): TransformOrigin = TransformOrigin(packedValue)
