/*
 * Holds the arguments of one AnnotatedLabel call and replays that call when invoked with a
 * Composer, so it can be stored and run later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui.support.AnnotatedLabel
import com.dorravex.model.theme.base.LabelTheme
import kotlin.jvm.internal.Lambda

class LabelTextLambda(
    val modifier: Modifier?,
    val changedBits: Int,
    val defaultBits: Int,
    val text: AnnotatedString,
    val theme: LabelTheme?,
    val content: Function2<Composer, Int, Unit>?,
    val onClick: Function0<*>?,
    val onChange: Function1<*, *>?,
    val enabled: Boolean,
    val changedTop: Int,
    val extraBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only changedTop is converted, with its lowest bit set first; changedBits and defaultBits
        // go in as stored ahead of the text, and extraBits goes last.
        AnnotatedLabel(
            modifier,
            changedBits,
            defaultBits,
            text,
            theme,
            content,
            onClick,
            onChange,
            enabled,
            p1,
            updateChangedFlags(changedTop or 1),
            extraBits
        )
    }
}
