package Cc

import androidx.compose.runtime.Composer
import app.ui.support.StorePasswordScreen
import k0.d_2

/** The restart block of a lowered composable: it draws the same call again with the arguments it kept. */
class k_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // The lock screen's simple-stripe page.
            8 -> StorePasswordScreen(
                a as Mc.m, b as Ne.u_2, c as com.dorravex.model.config.StorePasswordTheme?, d as Ad.k_2,
                e as Ad.k_2, f as Ad.k_2, composer, d_2.c0(changed or 1)
            )
            // ComposeHelpers' product row card.
            10 -> app.ui4.ComposeHelpers.productRow(
                a as com.dorravex.model.shared.product.ProductState, b as com.dorravex.model.shared.ImagePreferenceContext,
                c as ue.a_2, d as qe.e_2, e as Id.o_2, f as A0.g_2, composer, d_2.c0(changed or 1)
            )
        }
    }
}
