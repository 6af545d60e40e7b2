package app.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle

/**
 * What a text field's content is drawn from, filled in place before each draw (app.navigation.MultiLambda
 * kind 8): the text value, layout direction, colour filter and style, the two colours of its
 * [DrawParams] node and the density that node reads from the composition.
 */
class DrawNode {
    var textValue: TextFieldValue? = null
    var layoutDirection: LayoutDirection? = null
    var colorFilter: ColorFilter? = null
    var fieldConfig: TextStyle? = null
    var primary: Color? = null
    var secondary: Color? = null
    var density: Density? = null
}

/** The modifier node that holds a field's two draw colours, read through [DrawParams.modifier]. */
class DrawColorsNode(var primary: Color, var secondary: Color) : Modifier.Node(), CompositionLocalConsumerModifierNode

/** The draw parameters of a field: its colours' modifier node, null until attached. */
class DrawParams(var modifier: DrawColorsNode? = null)
