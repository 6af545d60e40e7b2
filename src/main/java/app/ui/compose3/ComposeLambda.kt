/*
 * Re-invokes one of five composables with the arguments captured at construction. The composable
 * is chosen by kind: 0 TitleBar, 1 ShopContent, 2 a_2.g, 3 NavigationBarItem, and any other value
 * ComposeDestination.Content. Compose calls invoke with a Composer first; each branch casts the
 * captured fields to the callee's parameter types, so kind and the argument types must match or a
 * ClassCastException is thrown. In every branch changedBits has bit 1 set before going through
 * ChangedFlags.update, while defaultBits passes through unchanged. Every branch returns Unit.
 */
package app.ui.compose3

import app.discover.ShopActionHandler
import app.feature.screens.ViewModelCallbackAdapter
import app.discover.ShopViewState
import app.util2.AppHelpers
import app.navigation3.TitleBars as NavigationUtils
import app.ui.utils.AppUtilsKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.RowScope
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import io.sentry.config.a_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import pricing.ButtonLinker
import androidx.compose.runtime.internal.ComposableLambda
import overlay.ComposeDestination
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import runtime.ChangedFlags

// Restart lambda shared by several composables; kind selects which one is invoked again.
class ComposeLambda(
    private val receiver: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Function<*>?,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Only p1, the Composer, is used; p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Bit 1 is ORed in whatever changedBits holds. For example, 6 becomes 7 and 7
                // stays 7.
                val changed = ChangedFlags.update(changedBits or 1)
                val arg2Fn = arg2 as Function0<*>
                val arg3Fn = arg3 as Function0<*>
                val text = arg1 as String
                // Here receiver must be a Modifier, arg1 the title string, and arg2 and arg3
                // zero-argument functions.
                NavigationUtils.TitleBar(
                    receiver as Modifier,
                    text,
                    arg2Fn,
                    arg3Fn,
                    composer,
                    changed,
                    defaultBits
                )
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = ChangedFlags.update(changedBits or 1)
                val viewModelCallback = arg2 as ViewModelCallbackAdapter
                val action = arg3 as ShopActionHandler
                // Here arg1 must be a ShopViewState, arg2 a ViewModelCallbackAdapter and arg3 a
                // ShopActionHandler.
                AppHelpers.ShopContent(
                    receiver as Modifier,
                    arg1 as ShopViewState,
                    viewModelCallback,
                    action,
                    composer,
                    changed,
                    defaultBits
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = ChangedFlags.update(changedBits or 1)
                val colors = arg1 as ButtonColors
                val content = arg3 as Function2<*, *, *>
                // Here receiver must be a RowScope, arg1 ButtonColors, arg2 a State of Boolean and
                // arg3 a two-argument function.
                a_2.g(
                    receiver as RowScope,
                    colors,
                    arg2 as State<Boolean>,
                    content,
                    composer,
                    changed,
                    defaultBits
                )
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = ChangedFlags.update(changedBits or 1)
                val padding = arg1 as Padding
                val linker = arg2 as ButtonLinker
                // Here receiver must be a NavigationBarOptionsItem, arg1 a Padding, arg2 a
                // ButtonLinker and arg3 a zero-argument function.
                AppUtilsKt.NavigationBarItem(
                    receiver as NavigationBarOptionsItem,
                    padding,
                    linker,
                    arg3 as Function0<*>,
                    composer,
                    changed,
                    defaultBits
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = ChangedFlags.update(changedBits or 1)
                val composable = arg3 as ComposableLambda
                val onClick = arg1 as Function0<*>
                // Here receiver must be a PopupPositionProvider, arg1 a zero-argument function,
                // arg2 PopupProperties and arg3 a ComposableLambda.
                ComposeDestination.Content(
                    receiver as PopupPositionProvider,
                    onClick,
                    arg2 as PopupProperties,
                    composable,
                    composer,
                    changed,
                    defaultBits
                )
                return Unit
            }
        }
    }
}
