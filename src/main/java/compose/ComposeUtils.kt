package compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navbar.NavigationLinkClick
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker

/** k0.d_2's node update and change flags under the names some lowered files give them. */
object ComposeUtils {
    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = k0.d_2.c0(flags)

    /**
     * The themed top bar in its lowered form: topBar(modifier, theme, linker, flag, leading,
     * trailing, content, composer, changed, defaults). A row on the theme's background: the
     * leading slot (else the theme's leading option buttons), the content (the bar's title) and
     * the trailing slot (else the theme's trailing option buttons); an option button opens its
     * link through the linker.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun topBar(
        modifier: Modifier?,
        theme: NavigationBarTheme?,
        linker: ButtonLinker,
        flag: Boolean,
        leading: Function3<*, *, *, *>?,
        trailing: Function3<*, *, *, *>?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        erased<Function8<Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>>(themedTopBar)
            .invoke(modifier ?: Modifier, theme, linker, leading, trailing, content, composer, 0)
    }
}

private val themedTopBar: @Composable (Modifier, NavigationBarTheme?, ButtonLinker, Function3<*, *, *, *>?, Function3<*, *, *, *>?, Function2<Composer, Int, Any?>) -> Unit =
    { modifier, theme, linker, leading, trailing, content ->
        Row(
            modifier = modifier.fillMaxWidth().height(56.dp)
                .background(Color(parseColor(-1, theme?.backgroundColor))).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leading != null) {
                erased<Function3<RowScope, Composer, Int, Unit>>(leading).invoke(this, currentComposer, 0)
            } else {
                OptionButtons(theme?.options?.leading, linker)
            }
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                content.invoke(currentComposer, 0)
            }
            if (trailing != null) {
                erased<Function3<RowScope, Composer, Int, Unit>>(trailing).invoke(this, currentComposer, 0)
            } else {
                OptionButtons(theme?.options?.trailing, linker)
            }
        }
    }

@Composable
private fun OptionButtons(items: List<NavigationBarOptionsItem>?, linker: ButtonLinker) {
    items?.forEach { item ->
        LabelText(
            text = item.title?.text ?: "",
            theme = item.title,
            // The item's own click piece: its link opens through the linker.
            onClick = item.link?.let { NavigationLinkClick(linker, item, 0)::invoke },
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
