package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import com.dorravex.model.theme.base.BorderStyle

/**
 * The border of style drawn in the composition of the node: one border round the shape when root
 * is set, else the line of each side the style sets (BorderModifierLambda's types 2 and 1).
 */
fun Modifier.BorderModifier(style: BorderStyle, root: Boolean): Modifier =
    x0.a_2.b(this, NoInspectorInfo, BorderModifierLambda(style, if (root) 2 else 1))
