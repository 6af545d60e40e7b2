package ce

import androidx.compose.ui.Modifier

/** The modifier transforms TextBlock (g) and AnnotatedLabel (f) hand ThemedContainer: the modifier unchanged. */
object g_2 {
    @JvmField val g: Function1<Modifier, Modifier> = { it }
    @JvmField val f: Function1<Modifier, Modifier> = { it }
}
