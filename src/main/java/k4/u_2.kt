package k4

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** Modifier shortcuts of the app's themed composables. */
object u_2 {
    /** The theme's padding (left/right as start/end, in dp); a null padding adds none. */
    @JvmStatic
    fun L(modifier: Modifier?, padding: Padding?): Modifier = (modifier ?: Modifier).themePadding(padding)

    /** A lowered suspend step's check of its resume value: a failed resume throws its exception. */
    @JvmStatic
    fun U(result: Any?) {
        if (result is Kh.i_2.Failure) throw result.exception
    }
}
