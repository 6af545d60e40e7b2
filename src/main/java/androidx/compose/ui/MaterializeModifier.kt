package androidx.compose.ui

import androidx.compose.runtime.Composer

/** materialize under the name some lowered files call it by: resolves the composed parts of modifier. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = x0.a_2.d(this, modifier)
