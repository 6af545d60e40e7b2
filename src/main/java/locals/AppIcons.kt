package locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter

/** The app's icon set; an icon it lacks is null. */
fun interface AppIcons {
    @Composable
    fun stepperIcon(): Painter?
}

/** The icon set of the composition; none is provided by default, so there is no stepper icon. */
val LocalAppIcons: ProvidableCompositionLocal<AppIcons> = staticCompositionLocalOf { AppIcons { null } }
