package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width grey rule between calendar sections: 8dp high when [isLarge], else a 1dp line. */
@Composable
fun SectionDivider(isLarge: Boolean) {
    Box(Modifier.fillMaxWidth().height(if (isLarge) 8.dp else 1.dp).background(Color(0xFFE0E0E0)))
}
