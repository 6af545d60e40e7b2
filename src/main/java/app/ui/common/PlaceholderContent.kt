package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.callComposable

/**
 * The placeholder that home.ComposableResourceLambda (its last kind) restarts, in the lowered form it calls: a
 * full-width light grey block standing in for content that is not there yet.
 */
@Suppress("FunctionName", "LocalVariableName")
fun PlaceholderContent(composer: Composer, `$changed`: Int) = callComposable(composer, 0) {
    Box(Modifier.fillMaxWidth().height(120.dp).background(Color(0xFFE0E0E0), RoundedCornerShape(8.dp)))
}
