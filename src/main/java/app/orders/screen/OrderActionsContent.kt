/*
 * Draws an order's footer action as a tappable label: OrderActionsContent builds an OrderActionRow
 * from the theme, order, linker, return link and view model, then invokes it with the current
 * composer and change flags 0. For any action other than OrderAction.Null, the row draws a padded
 * label whose click runs ActionClick with kind 5. The row's field names do not match their
 * contents: viewModel holds the LinkConfig and locale holds the OrdersViewModel.
 */
package app.orders.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.orders.OrdersViewModel
import modifiers.PaddingModifiers as PaddingModifier
import orderactions.OrderAction
import pricing.ButtonLinker
import ui.ActionClick

/** The order footer's action row for [section]: a label that runs the action (OrderActionRow). */
@Composable
fun OrderActionsContent(
    section: OrderAction,
    theme: LabelTheme,
    order: Order,
    buttonLinker: ButtonLinker?,
    orderReturnLink: LinkConfig?,
    viewModel: OrdersViewModel,
) = OrderActionRow(theme, order, buttonLinker, orderReturnLink, viewModel).invoke(section, currentComposer, 0)

/**
 * The order action row (return or cancel), moved out of the hub home.ScreenLambda, where it was
 * kind 6 (config, stateHolder, callback, viewModel and locale there are the fields here).
 */
class OrderActionRow(
    private val config: LabelTheme,
    private val stateHolder: Order,
    private val callback: ButtonLinker?,
    private val viewModel: LinkConfig?,
    private val locale: OrdersViewModel,
) : Function3<OrderAction, Composer, Int, Unit> {
    override fun invoke(p1: OrderAction, p2: Composer, p3: Int) {
                // Order action row (return or cancel)
                val action = p1
                val composer = p2
                val changed = (p3 as Number).toInt()
                // If bits 0xe do not yet say whether the action changed, the composer is asked: 4
                // means changed, 2 means the same. The body is skipped only when the flags masked
                // with 0x5b equal 18 and the composer is skipping. With the 0 that
                // OrderActionsContent passes, the value is 2 or 4, never 18, so that call always
                // draws.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(action)) 4 else 2) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else if (action != OrderAction.Null) {
                    val linkConfig = viewModel
                    val ordersViewModel = locale
                    val orderState = stateHolder
                    val navigator = callback
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        PaddingModifier.themePadding(
                            androidx.compose.foundation.a_2.e(
                                Modifier, false, null,
                                ActionClick(action, orderState, navigator, linkConfig, ordersViewModel, 5), 7
                            ),
                            Padding(0, 16, 0, 16)
                        ),
                        1.0f
                    )
                    // The text choice sits in its own replace group because the Cancel branch
                    // reads a string resource through the composer.
                    composer.startReplaceGroup(1388081214)
                    val theme = config
                    // Return uses the theme's text, or the fixed fallback when that text is null;
                    // any action other than Cancel gets the same fallback.
                    val text = if (action == OrderAction.Return) {
                        theme.text ?: "Return this order"
                    } else if (action != OrderAction.Cancel) {
                        "Return this order"
                    } else {
                        D7.a_2.g0(composer, 2131951750)
                    }
                    composer.endReplaceGroup()
                    // The label's theme padding gets 10 as its first and third values and keeps
                    // its second and fourth; a null padding stays null.
                    TextBlock(
                        modifier, null, 0, 0, text,
                        theme.copy(
                            padding = theme.padding?.copy(
                                10, theme.padding.component2(), 10, theme.padding.component4()
                            )
                        ),
                        null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31694
                    )
                }
    }
}
