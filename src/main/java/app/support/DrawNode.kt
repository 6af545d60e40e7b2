package app.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import app.callbacks.DpValue
import app.text.input.TextValue
import app.text.input.LayoutDirectionValue
import app.ui.lambda.ColorFilterValue
import app.ui.lambda.FieldConfig

/**
 * What a text field's content is drawn from, filled in place before each draw (app.navigation.MultiLambda
 * kind 8): the text value, layout direction, colour filter and style, the two colours of its
 * [DrawParams] node and the density that node reads from the composition.
 */
class DrawNode {
    var textValue: TextValue? = null
    var layoutDirection: LayoutDirectionValue? = null
    var colorFilter: ColorFilterValue? = null
    var fieldConfig: FieldConfig? = null
    var primary: Color? = null
    var secondary: Color? = null
    var density: DpValue? = null
}

/** The modifier node that holds a field's two draw colours, read through [DrawParams.modifier]. */
class DrawColorsNode(var primary: Color, var secondary: Color) : Modifier.Node(), CompositionLocalConsumerModifierNode

/** The draw parameters of a field: its colours' modifier node, null until attached. */
class DrawParams(var modifier: DrawColorsNode? = null)
