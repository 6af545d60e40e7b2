/*
 * Two lambdas for ComposeHelpers.productCell. e_2 draws the card content by forwarding its stored
 * cell arguments to wf.c_2.c with the screen origin fixed to PLP. d_2 keeps the same arguments
 * plus the first call's flags, so productCell can be run again with them.
 */
package Ff

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui4.ComposeHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The elevated product cell's card content (ComposeHelpers.productCell): the vertical product card of the list
 * it sits in, with the same callbacks.
 */
class e_2(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val onAddToWishlistClicked: Function1<ProductState, Unit>,
    private val onSubscribeToRestockNotification: Function1<ProductState, Unit>,
    private val onAddToBasketClicked: Function1<ProductState, Unit>,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The scope argument is not read.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // changed and 17 keeps bits 0 and 4; the result is 16 only when bit 4 is set and bit 0,
        // the force bit, is clear. So flags of 16 or 18 may skip when the composer allows it,
        // while 17 always redraws.
        if (changed and 17 == 16 && composer.skipping) {
            // Skipping jumps to the end of the group and returns, so the card keeps what it drew
            // last time.
            composer.skipToGroupEnd()
            return
        }
        // Passing 0 as the changed flags tells the callee nothing about its arguments, so it
        // cannot skip on the strength of this caller's flags.
        wf.c_2.c(
            modifier, state, options, theme, ScreenOrigin.PLP, onAddToWishlistClicked, onSubscribeToRestockNotification,
            onAddToBasketClicked, composer, 0,
        )
    }
}

/** Restart lambda of ComposeHelpers.productCell (kind 1), with the same arguments. */
class d_2(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val onAddToWishlistClicked: Function1<ProductState, Unit>,
    private val onSubscribeToRestockNotification: Function1<ProductState, Unit>,
    private val onAddToBasketClicked: Function1<ProductState, Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags and kind are ignored; the saved changed value, with bit 0 set,
     * passes through k0.d_2.c0.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = ComposeHelpers.productCell(
        modifier, state, options, theme, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
        composer, k0.d_2.c0(changed or 1),
    )
}
