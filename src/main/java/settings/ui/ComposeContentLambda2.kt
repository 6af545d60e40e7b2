/*
 * Captures the arguments of one of three composable calls so they can be replayed with a new
 * composer. The three targets are SettingsDropdownItem, h0.D_2.b with top bar, content, snackbar,
 * floating button, insets and bottom bar, and tabItem. Each constructor stores its arguments in
 * six untyped slots plus two integers and fixes kind. invoke casts the slots back in the same
 * order and makes the matching call. The slot order for a kind must match between constructor and
 * invoke, otherwise the mismatch surfaces only as a ClassCastException when the call is replayed.
 */
package settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dorsator.ui.DorsaTorState
import app.dorsator.ui.DorsaTorTab
import app.settings.Show
import dorsator.tabItem
import com.dorravex.model.theme.basket.DorsaTorThemeConfig
import com.dorravex.model.theme.settings.SettingsThemeItem
import pricing.VennConfig
import app.settings.SettingsDropdownItem
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.internal.ComposableLambda

// Restart lambda shared by three composables; `kind` selects which one is re-invoked.
class ComposeContentLambda2 : Function2<Composer, Int, Unit> {
    /**
     * 0 selects the dropdown item, 1 selects h0.D_2.b, and any other value selects tabItem.
     */
    val kind: Int
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    val fifth: Any
    val sixth: Any
    /**
     * Its meaning depends on kind: change flags for kind 0, position for kind 1, image count for
     * kind 2.
     */
    val changed: Int
    /**
     * Passed through unchanged for kind 0. For kinds 1 and 2 it is the source of the change flags.
     */
    val changedOther: Int

    constructor(
        modifier: Modifier,
        item: SettingsThemeItem,
        annotatedText: AnnotatedString,
        showValue: Show,
        onCheckedChanged: Function1<*, *>,
        onValueChanged: Function1<*, *>,
        changed: Int,
        changedOther: Int,
    ) {
        kind = 0
        first = modifier; second = item; third = annotatedText; fourth = showValue
        fifth = onCheckedChanged; sixth = onValueChanged
        this.changed = changed; this.changedOther = changedOther
    }

    constructor(
        position: Int,
        topBar: Function2<*, *, *>,
        content: ComposableLambda,
        snackbar: Function2<*, *, *>,
        floatingButton: Function2<*, *, *>,
        insets: WindowInsets,
        bottomBar: Function2<*, *, *>,
        changedOther: Int,
    ) {
        kind = 1
        first = topBar; second = content; third = snackbar
        fourth = floatingButton; fifth = insets; sixth = bottomBar
        // position reuses the changed slot and becomes the first argument of h0.D_2.b.
        changed = position; this.changedOther = changedOther
    }

    constructor(
        modifier: Modifier,
        theme: DorsaTorThemeConfig,
        venn: VennConfig,
        state: DorsaTorState,
        item: DorsaTorTab,
        imageCount: Int,
        galleryController: PagerState,
        changedOther: Int,
    ) {
        kind = 2
        first = modifier; second = theme; third = venn; fourth = state; fifth = item
        // imageCount reuses the changed slot and is passed between the tab and the pager state.
        sixth = galleryController; changed = imageCount; this.changedOther = changedOther
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Kind 0 builds its flags from changed with bit 0 set, so 6 becomes 7, and hands
                // changedOther on unchanged.
                val c0 = k0.d_2.c0(changed or 0X1)
                SettingsDropdownItem(
                    first as Modifier,
                    second as SettingsThemeItem,
                    third as AnnotatedString,
                    fourth as Show,
                    fifth as Function1<*, *>,
                    sixth as Function1<*, *>,
                    composer,
                    c0,
                    changedOther,
                )
            }

            1 -> {
                // Kinds 1 and 2 build their flags from changedOther instead, because changed holds
                // an argument value for them.
                val c0 = k0.d_2.c0(changedOther or 0X1)
                h0.D_2.b(
                    changed,
                    first as Function2<*, *, *>,
                    second as ComposableLambda,
                    third as Function2<*, *, *>,
                    fourth as Function2<*, *, *>,
                    fifth as WindowInsets,
                    sixth as Function2<*, *, *>,
                    composer,
                    c0,
                )
            }

            else -> {
                val c0 = k0.d_2.c0(changedOther or 0X1)
                tabItem(
                    first as Modifier,
                    second as DorsaTorThemeConfig,
                    third as VennConfig,
                    fourth as DorsaTorState,
                    fifth as DorsaTorTab,
                    changed,
                    sixth as PagerState,
                    composer,
                    c0,
                )
            }
        }
    }
}
