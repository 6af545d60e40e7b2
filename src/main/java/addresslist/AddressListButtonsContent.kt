/*
 * Supplies two composable content blocks for the address list screen and the click actions they
 * trigger. AddressListButtonsContent is invoked by Compose with a scope, a composer and change
 * flags. Its variant picks between the top bar's back icon and the full-width add-address label,
 * each styled from the nullable AddressListTheme. Both blocks hand clicks to
 * AddressListRouterAction, which holds the same fragment and calls its router: variant 0 goes back
 * and variant 1 opens the address form.
 */
package addresslist

import b0.c1_2.a as Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import y.a_2.L as painterResource
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.model.config.AddressListTheme
import ui.ModifierUtils

// variant 0: back icon of the top bar, otherwise: the "add address" button item
class AddressListButtonsContent(
    private val theme: AddressListTheme?,
    private val screen: AccountAddressesFragment,
    private val variant: Int
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, i: Int) {
        when (variant) {
            0 -> {
                // Content is drawn unless Compose reports unchanged inputs while skipping is
                // allowed; in that case skipToGroupEnd keeps the composer's group structure in
                // step.
                if ((i and 81) != 16 || !composer.skipping) {
                    val modifier = io.sentry.config.a_2.M(
                        androidx.compose.foundation.layout.c_2.n(Modifier, 28f),
                        AddressListRouterAction(screen, 0)
                    )
                    val painter = painterResource(2131231810, composer, 6)
                    // Black is used when any link of the theme chain is null.
                    val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor ?: "#000000"
                    // No content description is passed, so the icon carries only the tint and the
                    // click modifier built above.
                    Icon(
                        painter,
                        null,
                        modifier,
                        Color(parseColor(-16777216, textColor)),
                        composer,
                        56,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((i and 81) != 16 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                    val margin = theme?.addButton?.margin
                    val modifier1 = ModifierUtils.withMargin(modifier, margin)
                    // A theme without an add button yields an empty label, and the same null
                    // addButton is still passed on as the style.
                    val text = theme?.addButton?.text ?: ""
                    LabelText(
                        modifier1, null, 0, 0, text, theme?.addButton, null, null,
                        AddressListRouterAction(screen, 1), null, 0, null, false, null,
                        composer, 262144, 0, 16078
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

// variant 0: navigate back, variant 1: open the address form, otherwise: returns the screen
class AddressListRouterAction(
    private val screen: AccountAddressesFragment,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        // Click handlers only need the side effect, so the navigation branches return Unit; any
        // other variant navigates nowhere and returns the fragment itself.
        return when (variant) {
            0 -> {
                screen.router.goBack()
                Unit
            }
            1 -> {
                screen.router.showAddOrEditAddress(null, false)
                Unit
            }
            else -> screen
        }
    }
}
