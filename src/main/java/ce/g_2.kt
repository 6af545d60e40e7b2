package ce

import androidx.compose.ui.Modifier

/** The modifier transform TextBlock hands ThemedContainer: the modifier unchanged. */
object g_2 {
    @JvmField val g: Function1<Modifier, Modifier> = { it }
}
