/*
 * Renders a delivery-date module from a ModuleConfig. DeliveryDateModule casts the config's
 * content to VDeliveryDateInfo, builds one padded, colored, optionally fixed-height node from
 * columnPolicy, and fills it with DeliveryDateContent. DeliveryDateContent emits two nodes. The
 * first holds an image, the title label and a date text; the date is today plus the minimum
 * delivery days from the delivery info that composerImpl.k returns. The second holds the info
 * label. Every node is opened, given its measure policy, local map, key hash and modifier in that
 * fixed order, then closed with p(true). Both functions end by storing a value built from their
 * own inputs on the scope that t() returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import H.L_2
import N.u0_2
import N.x0_2
import N.z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VDeliveryDateInfo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import k0.m0_2
import k4.u_2
import k0.*
import N.*
import x0.*

/*
 * The delivery date module and its content (moved out of app.compose.util.UiUtils).
 */

fun DeliveryDateModule(moduleConfig: ModuleConfig, composer: Composer, changed: Int) {
    val composerImpl = composer
    // The result of J1.c_2.c is cast with as, so a config whose content is not a VDeliveryDateInfo
    // throws ClassCastException here.
    val deliveryDateInfo = J1.c_2.c(
        composerImpl, -861930141, moduleConfig,
        "null cannot be cast to non-null type com.dorravex.model.vlayout.VDeliveryDateInfo"
    ) as VDeliveryDateInfo
    // A null height leaves the height unconstrained. Otherwise the height is fixed to the
    // integer part of the configured value.
    val base: Modifier = moduleConfig.height?.let {
        // For example, a height of 48.7 becomes 48 through toInt() and then 48f.
        androidx.compose.foundation.layout.c_2.f(Modifier.a, it.toInt().toFloat())
    } ?: Modifier.a
    val backgroundColor = deliveryDateInfo.backgroundColor
    // The modifier is built from the inside out: the background color goes onto base first, then
    // c_2.d with 1.0f, then c_2.t, and the 16 top and bottom padding goes on last. A null
    // backgroundColor passes a null color to b_2.o.
    val modifier = u_2.L(
        androidx.compose.foundation.layout.c_2.t(
            androidx.compose.foundation.layout.c_2.d(
                android.support.v4.media.session.b_2.o(base, backgroundColor?.color, E0.P_2.a),
                1.0f
            )
        ),
        Padding(top = 16, bottom = 16)
    )
    val columnPolicy = z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
    val keyHash = composerImpl.P
    val localMap = composerImpl.m()
    val materializedModifier = x0.a_2.d(composerImpl, modifier)
    val nodeFactory = W0.j_2.b
    // The node setup keeps a fixed order: Z(), then either l(nodeFactory) or i0(), then the
    // measure policy, local map, key hash and modifier setters. Both rows in DeliveryDateContent
    // repeat this order.
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, columnPolicy, W0.j_2.f)
    k0.d_2.X(composerImpl, localMap, W0.j_2.e)
    val setKeyHash = W0.j_2.g
    // The key hash is written only when O is set or when the value read back by L() differs, so an
    // unchanged hash is not written again.
    if (composerImpl.O || composerImpl.L() != keyHash) {
        J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
    }
    k0.d_2.X(composerImpl, materializedModifier, W0.j_2.d)
    // The argument 8 is the changed mask passed to the child, not a size.
    DeliveryDateContent(deliveryDateInfo, composerImpl, 8)
    // This p(true) closes the node opened by Z() above, after its content has been emitted.
    composerImpl.p(true)
    // t() can return null, and then no restart value is stored. Otherwise d gets an Ld.t_2 built
    // from moduleConfig and changed with 0 as its last argument; SpacerModule passes 1.
    val scope: m0_2? = composerImpl.t()
    if (scope != null) {
        scope.d = Ld.t_2(moduleConfig, changed, 0)
    }
}

fun DeliveryDateContent(deliveryDateInfo: VDeliveryDateInfo, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.X(-2050507530)
    val base = Modifier.a
    val rowModifier = androidx.compose.foundation.layout.c_2.t(base)
    val centerVertically = x0.b_2.k
    val startArrangement = N.m.a
    val rowPolicy = u0_2.b(startArrangement, centerVertically, composerImpl, 54)
    val keyHash = composerImpl.P
    val localMap = composerImpl.m()
    val materializedModifier = x0.a_2.d(composerImpl, rowModifier)
    val nodeFactory = W0.j_2.b
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.i0()
    }
    val setMeasurePolicy = W0.j_2.f
    k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
    val setLocalMap = W0.j_2.e
    k0.d_2.X(composerImpl, localMap, setLocalMap)
    val setKeyHash = W0.j_2.g
    if (composerImpl.O || composerImpl.L() != keyHash) {
        J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
    }
    val setModifier = W0.j_2.d
    k0.d_2.X(composerImpl, materializedModifier, setModifier)
    val rowScope = x0_2.a
    val imageModifier = androidx.compose.foundation.layout.a_2.n(
        androidx.compose.foundation.layout.c_2.n(base, 30f),
        0f, 0f, 8f, 0f, 11
    )
    // When the image or its url is null, the url argument falls back to "", but the image object
    // itself is still passed on.
    app.navbar.ImageComposables.ThemedImage(
        imageModifier, deliveryDateInfo.image?.url ?: "", deliveryDateInfo.image, false, null, false,
        null, null, composerImpl, 518, 248
    )
    val titleModifier = rowScope.b(base, 1.0f, true)
    B.e_2.l(
        titleModifier, null, 0, 0, deliveryDateInfo.titleLabel?.text ?: "", deliveryDateInfo.titleLabel,
        null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694
    )
    // The delivery info is read on every composition, so each recomposition recomputes the date
    // from the current time.
    val deliveryInfo = composerImpl.k(ge.g_2.a).b().deliveryInfo
    // Without delivery info, the minimum delivery time counts as 0 days, so today's date
    // is used.
    val deliveryTimeInDays = deliveryInfo?.minDeliveryTimeInDays ?: 0
    val pattern = deliveryDateInfo.titleValueLabel?.text
    val titleValue = if (pattern != null) {
        // LocalDate.now() uses the device's default time zone. For example, 3 days added
        // is formatted as day/month/four-digit year and combined with the label pattern. A
        // null pattern gives an empty string and no date at all.
        val date = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // When P5.i_2.Q returns null, the value text becomes "".
        P5.i_2.Q(pattern, date.plusDays(deliveryTimeInDays.toLong()).format(formatter)) ?: ""
    } else {
        ""
    }
    B.e_2.l(
        base, null, 0, 0, titleValue, deliveryDateInfo.titleValueLabel, null, null, null, null, false, 0,
        null, false, null, composerImpl, 262150, 6, 31694
    )
    // Closes the first row before the info row opens. The info row reuses the node factory
    // and setters captured above.
    composerImpl.p(true)

    // The info row aligns with x0.b_2.j rather than centerVertically, and it passes 0 as the mask
    // where the first row passes 54.
    val infoRowPolicy = u0_2.b(startArrangement, x0.b_2.j, composerImpl, 0)
    val infoKeyHash = composerImpl.P
    val infoLocalMap = composerImpl.m()
    val infoMaterializedModifier = x0.a_2.d(composerImpl, base)
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, infoRowPolicy, setMeasurePolicy)
    k0.d_2.X(composerImpl, infoLocalMap, setLocalMap)
    if (composerImpl.O || composerImpl.L() != infoKeyHash) {
        J1.c_2.s(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
    }
    k0.d_2.X(composerImpl, infoMaterializedModifier, setModifier)
    // This text gets a null modifier, and its label text falls back to "" when infoLabel or its
    // text is null.
    B.e_2.l(
        null, null, 0, 0, deliveryDateInfo.infoLabel?.text ?: "", deliveryDateInfo.infoLabel, null, null,
        null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695
    )
    // Closes the info row. This function has one p(true) for each of its two rows.
    composerImpl.p(true)
    val scope: m0_2? = composerImpl.t()
    if (scope != null) {
        // Stores L_2, built from deliveryDateInfo and changed with 8, on the scope when t()
        // returns one.
        scope.d = L_2(deliveryDateInfo, changed, 8)
    }
}
