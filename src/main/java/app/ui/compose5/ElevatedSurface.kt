package app.ui.compose5

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A surface raised by [elevation] dp (its shadow) around [content]. */
@Composable
fun LElevatedSurface(modifier: Modifier = Modifier, elevation: Float, content: @Composable () -> Unit) =
    Surface(modifier = modifier, shadowElevation = elevation.dp, content = content)
