/*
 * Holds every argument of a themed label call and, when invoked, forwards them unchanged with the
 * composer to android.support.v4.media.session.b_2.a.
 */
package app.booking

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import kotlin.jvm.internal.Lambda

class LabelThemeComposable(
        @JvmField val modifier: Modifier?,
        @JvmField val flags: Int,
        @JvmField val text: String,
        @JvmField val backgroundColor: Long,
        @JvmField val borderColor: Long,
        @JvmField val onClick: Function1<*, *>?,
        @JvmField val theme: LabelTheme?,
        @JvmField val content: Function3<*, *, *, *>?,
        @JvmField val changedFlags: Int
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // The incoming int is ignored; changedFlags instead gets its lowest bit set before
        // k0.d_2.c0, so for example 4 becomes 5 and 5 stays 5.
        val changed = k0.d_2.c0(changedFlags or 1)
        val labelTheme: LabelTheme? = theme
        android.support.v4.media.session.b_2.a(
            modifier,
            flags,
            text,
            backgroundColor,
            borderColor,
            onClick,
            labelTheme,
            content,
            composer,
            changed
        )
    }
}
