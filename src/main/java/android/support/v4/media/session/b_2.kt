package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.booking.LabelThemeComposable
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import common.parseColorOrDefault
import components.ThemedText
import com.dorravex.model.theme.base.BorderStyle
import modifiers.background as themeBackground

/** Background modifiers from config colours, and the calendar's day label. */
object b_2 {
    /** The modifier with a background of the hex colour in shape; a null colour adds none. */
    @JvmStatic
    fun o(modifier: Modifier, color: String?, shape: Shape): Modifier =
        if (color == null) modifier else modifier.background(Color(parseColorOrDefault(-16777216, color)), shape)

    /** The same, from a config colour. */
    @JvmStatic
    fun o(modifier: Modifier, color: ColorConfig?, shape: Shape): Modifier = o(modifier, color?.color, shape)

    /** A background of the hex colour rounded as the border style's corners, under the style's border (modifiers.background). */
    @JvmStatic
    fun p(modifier: Modifier, color: String?, borderStyle: BorderStyle?): Modifier = modifier.themeBackground(color, borderStyle)

    /**
     * One day of the calendar: text in a round cell filled with backgroundColor and outlined with
     * borderColor, clicking gives onClick the day, and content below it.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        day: Int,
        text: String,
        backgroundColor: Long,
        borderColor: Long,
        onClick: Function1<*, *>?,
        theme: LabelTheme?,
        content: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int
    ) {
        val restart = composer.startRestartGroup(-1310243052)
        val cell: @Composable () -> Unit = {
            DayLabel(
                modifier ?: Modifier, day, text, Color(backgroundColor.toULong()), Color(borderColor.toULong()),
                @Suppress("UNCHECKED_CAST") (onClick as ((Int) -> Unit)?), theme,
                erased(content)
            )
        }
        @Suppress("UNCHECKED_CAST")
        (cell as Function2<Composer, Int, Unit>).invoke(restart, 0)
        restart.endRestartGroup()?.updateScope(
            LabelThemeComposable(modifier, day, text, backgroundColor, borderColor, onClick, theme, content, changed)
        )
    }

    /** The day label called from composable code. */
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier,
        day: Int,
        text: String,
        backgroundColor: Color,
        borderColor: Color,
        onClick: (Int) -> Unit,
        theme: LabelTheme?,
        content: @Composable ColumnScope.() -> Unit
    ) = a(
        modifier, day, text, backgroundColor.value.toLong(), borderColor.value.toLong(), onClick, theme,
        erased(content), currentComposer, 0
    )

    @Composable
    private fun DayLabel(
        modifier: Modifier,
        day: Int,
        text: String,
        backgroundColor: Color,
        borderColor: Color,
        onClick: ((Int) -> Unit)?,
        theme: LabelTheme?,
        content: (@Composable ColumnScope.() -> Unit)?
    ) {
        Column(
            modifier.then(if (onClick != null) Modifier.clickable { onClick(day) } else Modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.fillMaxWidth().aspectRatio(1f).clip(CircleShape).background(backgroundColor, CircleShape)
                    .border(1.dp, borderColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                ThemedText(Modifier, text, theme)
            }
            content?.invoke(this)
        }
    }

    /**
     * A themed text field (app.ui.compose2.ScreenWrapper restarts it): [value] in the style's text at [fontSize] sp
     * and [textColor] (packed), inside [shape] filled with [backgroundColor] and outlined [borderWidth] dp;
     * [placeholder] shows while it is empty, [label] above it at [labelSize] sp, red while [isError]; [keyboard]
     * (KeyboardOptions, or null) sets the keyboard; edits go to [onValueChange], focus changes to [onFocusChanged],
     * the keyboard's action to [onAction] and a tap on the label to [onLabelClick].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun h(
        style: app.ui.compose2.ScreenStyle, value: String, fontSize: Float, textColor: Long, enabled: Boolean,
        singleLine: Boolean, shape: Shape, backgroundColor: Long, borderWidth: Float, placeholder: String, keyboard: Any?,
        label: String, isError: Boolean, labelSize: Float, onValueChange: Function1<*, *>, onFocusChanged: Function1<*, *>,
        onAction: Function1<*, *>, onLabelClick: Function1<*, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = runtime.callComposable(composer, changed) {
        Column {
            if (label.isNotEmpty()) {
                androidx.compose.material.Text(
                    label, Modifier.clickable { (onLabelClick as (Any?) -> Any?)(label) },
                    color = if (isError) Color.Red else Color(textColor.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(labelSize, androidx.compose.ui.unit.TextUnitType.Sp),
                )
            }
            val textStyle = style.textStyle.copy(color = Color(textColor.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(fontSize, androidx.compose.ui.unit.TextUnitType.Sp))
            androidx.compose.foundation.text.BasicTextField(
                value, { (onValueChange as (Any?) -> Any?)(it) },
                Modifier.fillMaxWidth().background(Color(backgroundColor.toULong()), shape)
                    .border(borderWidth.dp, if (isError) Color.Red else Color(textColor.toULong()), shape)
                    .onFocusChanged { (onFocusChanged as (Any?) -> Any?)(it.isFocused) },
                enabled = enabled, textStyle = textStyle, singleLine = singleLine,
                keyboardOptions = keyboard as? androidx.compose.foundation.text.KeyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default,
                keyboardActions = androidx.compose.foundation.text.KeyboardActions { (onAction as (Any?) -> Any?)(value) },
                decorationBox = { inner ->
                    Box(Modifier.fillMaxWidth()) {
                        if (value.isEmpty()) androidx.compose.material.Text(placeholder, style = textStyle.copy(color = Color(textColor.toULong()).copy(alpha = 0.5f)))
                        inner()
                    }
                },
            )
        }
    }
}

/** b_2.o as an extension. */
fun Modifier.o(color: String?, shape: Shape): Modifier = b_2.o(this, color, shape)

/** b_2.o as an extension, from a config colour. */
fun Modifier.o(color: ColorConfig?, shape: Shape): Modifier = b_2.o(this, color, shape)

/** The name the home screen calls b_2.o by. */
fun Modifier.optionalBackground(color: String?, shape: Shape): Modifier = b_2.o(this, color, shape)

/** The name the product cells call b_2.o by. */
fun Modifier.themedBackground(color: String?, shape: Shape): Modifier = b_2.o(this, color, shape)

/** The name the vertical product cell (app.ui.productcell3) calls b_2.o by. */
fun Modifier.background(color: String?, shape: Shape): Modifier = b_2.o(this, color, shape)

/** A composable lambda under its erased function type (a Kotlin cast checks the lambda's own arity, which is 2). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
