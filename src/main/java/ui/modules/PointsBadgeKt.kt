/*
 * Emits a layout node sized from the module config's height, showing a points label computed from
 * a product variation's price plus an optional logo image. Its settings come from a value returned
 * by J1.c_2.c, cast to VLoyaltyCalculation. The node is then opened through the composer step by
 * step, and a bordered label is drawn with a LabelTheme built from those settings. Finally it
 * registers a PointsBadgeLambda of kind 0, so the same arguments can run this function again.
 */
package ui.modules

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.vlayout.VLoyaltyCalculation
import app.navbar.ImageComposables
import k0.*

fun showPointsBadge(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    composer: Composer?,
    changedFlags: Int,
) {
    // The cast throws ClassCastException unless the composer is a k0.p_2.
    val composerImpl = composer as k0.p_2
    // The result is cast to a non-null VLoyaltyCalculation, so a null or differently typed value
    // throws here.
    val pointsConfig = J1.c_2.c(
        composerImpl,
        702504293,
        moduleConfig,
        "null cannot be cast to non-null type com.dorravex.model.vlayout.VLoyaltyCalculation"
    ) as VLoyaltyCalculation
    // A missing height falls back to 100 and is converted to Float, so a null height passes 100f.
    val height = moduleConfig.height
    val rowModifier = androidx.compose.foundation.layout.a_2.l(
        androidx.compose.foundation.layout.c_2.f(Modifier, (height ?: 100).toFloat()),
        16f,
        0f,
        2
    )

    // Emit the layout node that holds the points label and the optional logo.
    val measurePolicy = N.u0_2.b(N.m.g(8f), x0.b_2.k, composerImpl, 54)
    val compositeKeyHash = composerImpl.P
    val localMap = composerImpl.m()
    val materializedModifier = x0.a_2.d(composerImpl, rowModifier)
    val nodeFactory = W0.j_2.b
    composerImpl.Z()
    // When O is true, l receives nodeFactory; otherwise i0 runs instead. O being true also
    // triggers the J1.c_2.s call below, whatever the stored hash is.
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
    k0.d_2.X(composerImpl, localMap, W0.j_2.e)
    val setCompositeKeyHash = W0.j_2.g
    // J1.c_2.s also runs when L() returns a value different from the hash read before the node was
    // started.
    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
        J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    k0.d_2.X(composerImpl, materializedModifier, W0.j_2.d)

    // The text is empty when the state, product or lowestPricedVariation is null. Otherwise the
    // price is multiplied by pointsMultiplier, or by 1 when that is unset, and passed through
    // Th.c_2.a. For example, price 12.5 with multiplier 2 passes 25.0.
    val text = state?.product?.lowestPricedVariation
        ?.let { variation ->
            Th.c_2.a(variation.price * (pointsConfig.pointsMultiplier ?: 1f)).toString()
        } ?: ""

    // Unset fields fall back to "regular" and size 0, with "#FFFFFF" used for both the text color
    // and the background color.
    val theme = LabelTheme(
        textAlignment = LabelAlignment.Center,
        textStyle = TextStyle(
            fontStyle = pointsConfig.pointsFontType ?: "regular",
            fontSize = pointsConfig.pointsFontSize ?: 0,
            textColor = pointsConfig.pointsFontColor?.color ?: "#FFFFFF",
            false,
            null,
            null,
            null,
            null,
        ),
        padding = Padding.empty,
        borderStyle = BorderStyle.empty,
        backgroundColor = pointsConfig.backgroundColor?.color ?: "#FFFFFF",

        )

    val labelModifier = androidx.compose.foundation.layout.c_2.n(
        androidx.compose.foundation.layout.a_2.c(Modifier, 1f, false),
        pointsConfig.pointsBorderRadius
    )
    val borderWidth = pointsConfig.pointsBorderWidth
    val pointsBorderColor = pointsConfig.pointsBorderColor
    // Width and color come straight from the config. A null border color is still handed to
    // B.e_2.t together with -1.
    B.e_2.l(
        B.e_2.r(labelModifier, borderWidth, E0.P_2.c(B.e_2.t(-1, pointsBorderColor?.color)), V.i_2.a),
        null, 0, 0, text, theme, null, null, null, null, false, 0, null, false, null,
        composerImpl, 262144, 6, 31694
    )

    val logoImage = pointsConfig.logoImage
    composerImpl.V(-197093955)
    // The logo is composed only when logoImage is non-null. Nothing takes its place otherwise.
    if (logoImage != null) {
        ImageComposables.ThemedImageLabel(
            null, logoImage, null, null, false, false, null, null, false, false, null, null, null,
            composerImpl, 0, 0, 8189
        )
    }
    // When A1.a_2.p returns a scope, its d field receives a PointsBadgeLambda with the original
    // arguments and kind 0. That lambda calls showPointsBadge again with the lowest flag bit set.
    val scope = A1.a_2.p(composerImpl, false, true)
    if (scope != null) {
        scope.d = PointsBadgeLambda(moduleConfig, state, changedFlags, 0)
    }
}
