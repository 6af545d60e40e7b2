/*
 * Calls Material's TextFieldDefaults from code that passes the composer and its int masks itself.
 * [a] hands back the object, so callers holding a static property reach [e] and [h] through it.
 * [e] looks up the decoration box method once, invokes it with its arguments in order and rethrows
 * the real failure. [h] builds a colour set from packed Long colours by running a composable
 * lambda with the caller's composer.
 */
package b0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import java.lang.reflect.InvocationTargetException

/** Material's TextFieldDefaults, called in lowered form: [a] the defaults, [e] the decoration box, [h] the colours. */
object V2_2 {
    @JvmStatic
    val a: V2_2 get() = this

    /**
     * Found once, when the object is initialised, among the public methods of TextFieldDefaults:
     * the first named TextFieldDecorationBox that takes a Shape parameter. If no method matches,
     * first throws NoSuchElementException during initialisation.
     */
    private val decorationBox = TextFieldDefaults::class.java.methods.first {
        it.name == "TextFieldDecorationBox" && Shape::class.java in it.parameterTypes
    }

    /**
     * TextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
     * isError, label, placeholder, leadingIcon, trailingIcon, shape, colors, contentPadding), the parameters flagged
     * in defaults left at their default.
     */
    fun e(
        value: String, innerTextField: Function2<Composer, Int, Unit>, enabled: Boolean, singleLine: Boolean,
        visualTransformation: VisualTransformation, interactionSource: InteractionSource, isError: Boolean,
        label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, shape: Shape?,
        colors: TextFieldColors, contentPadding: PaddingValues, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        try {
            // The arguments go in by position, so their order must match the found method's
            // parameter list, down to the composer and the three masks; a wrong count or type
            // fails here and is not caught.
            decorationBox.invoke(
                TextFieldDefaults, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                isError, label, placeholder, leadingIcon, trailingIcon, shape, colors, contentPadding, composer,
                changed, changed1, defaults,
            )
        } catch (e: InvocationTargetException) {
            // Method.invoke wraps what the decoration box throws; rethrowing the cause gives
            // callers the original exception, or the wrapper when there is none.
            throw e.cause ?: e
        }
    }

    /** textFieldColors with the text, cursor and background colours and the indicator line's per state; the rest default. */
    @Suppress("UNCHECKED_CAST")
    fun h(
        textColor: Long, cursorColor: Long, backgroundColor: Long, disabledTextColor: Long, focusedIndicatorColor: Long,
        unfocusedIndicatorColor: Long, disabledIndicatorColor: Long, composer: Composer, changed: Int,
    ): TextFieldColors {
        // Each Long becomes a Color by its raw bits through toULong, so a negative Long keeps its
        // bit pattern.
        val colors: @Composable () -> TextFieldColors = {
            TextFieldDefaults.textFieldColors(
                textColor = Color(textColor.toULong()),
                disabledTextColor = Color(disabledTextColor.toULong()),
                backgroundColor = Color(backgroundColor.toULong()),
                cursorColor = Color(cursorColor.toULong()),
                focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
                unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
                disabledIndicatorColor = Color(disabledIndicatorColor.toULong()),
            )
        }
        // The unchecked cast works because a composable lambda takes a Composer and an int when it
        // runs; it is given the caller's composer and 0.
        return (colors as Function2<Composer, Int, TextFieldColors>).invoke(composer, 0)
    }
}
