package app.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.callComposable

/**
 * The empty state that home.ComposableResourceLambda (kind 2) restarts, in the lowered form it calls: it takes no
 * arguments, so it draws a plain one, a grey round placeholder over a line saying there is nothing to show.
 */
@Suppress("FunctionName", "LocalVariableName")
fun EmptyState(composer: Composer, `$changed`: Int) = callComposable(composer, 0) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(48.dp).background(Color(0xFFBDBDBD), CircleShape))
        Text("Nothing to show", color = Color(0xFF616161))
    }
}
