/*
 * Stores every argument of one LabelText call in fields and replays that call when invoked as a
 * function of a Composer and an Int, so the call can be passed around as a value and run later. On
 * each invocation the stored masks changedBits and defaultBits first go through
 * updateChangedFlags, and the results are passed right after the Composer, with extraBits last and
 * unchanged. The file-level suppression lets it reach updateChangedFlags, which is internal to the
 * Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.style.TextAlign

class LabelComposeLambda(
    val modifier: Modifier?,
    val contentModifier: Modifier?,
    val changedFirst: Int,
    val changedSecond: Int,
    val text: String,
    val theme: LabelTheme?,
    val content: Function2<Composer, Int, Unit>?,
    val secondaryContent: Function2<Composer, Int, Unit>?,
    val onClick: Function0<*>?,
    val onChange: Function1<*, *>?,
    val flags: Int,
    val style: TextAlign?,
    val visible: Boolean,
    val callback: Function1<*, *>?,
    val changedBits: Int,
    val defaultBits: Int,
    val extraBits: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is set before conversion, so a stored changedBits of 6 goes in as 7, and
        // a value of 7 stays 7.
        val c0 = updateChangedFlags(changedBits or 1)
        val c1 = updateChangedFlags(defaultBits)
        // Each branch passes the fields in declaration order, with the Composer placed after
        // callback.
        when (kind) {
            0 -> {
                LabelText(
                    modifier,
                    contentModifier,
                    changedFirst,
                    changedSecond,
                    text,
                    theme,
                    content,
                    secondaryContent,
                    onClick,
                    onChange,
                    flags,
                    style,
                    visible,
                    callback,
                    p1,
                    c0,
                    c1,
                    extraBits
                )
            }
            else -> {
                LabelText(
                    modifier,
                    contentModifier,
                    changedFirst,
                    changedSecond,
                    text,
                    theme,
                    content,
                    secondaryContent,
                    onClick,
                    onChange,
                    flags,
                    style,
                    visible,
                    callback,
                    p1,
                    c0,
                    c1,
                    extraBits
                )
            }
        }
    }
}
