/*
 * Draws an Instagram post's picture in a box and, once a visibility flag is set, an Android view
 * of product markers over it. Two states persist across recompositions in composer slots. One is
 * the measured size, starting at zero and written by the box's positioning callback. The other is
 * the visibility flag, starting false and handed with a coroutine scope to the picture's callback.
 * The marker view gets the context, product, both click callbacks and the size. At the end the
 * function hands its restart scope a lambda that reruns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import android.content.Context
import androidx.compose.runtime.Composer
import k0.m0_2
import k0.a
import Ae.b
import U0.d
import k0.*
import N.*
import x0.*
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Modifier

/**
 * An Instagram post's picture with its product markers: the markers (an Android view) are added
 * once the picture has loaded, sized to the picture's measured size.
 */
fun ProductRow(
    context: Context,
    product: Ae.v_2?,
    onProductIdClicked: Function1<String, Unit>,
    onProductHandleClicked: Function1<String, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.X(-857501310)
    composerImpl.V(-595034842)
    var sizeSlot = composerImpl.L()
    val empty = k0.l.a
    val policy = k0.P_2.f
    // The slot holds the empty marker only on first composition. Storing the new state keeps one
    // size object, shared by the positioning callback and the marker view.
    if (sizeSlot == empty) {
        sizeSlot = k0.d_2.P(IntSize(0L), policy)
        composerImpl.f0(sizeSlot)
    }
    val size = sizeSlot as k0.X_2<Any?>
    composerImpl.p(false)
    val scopeSlot = composerImpl.L()
    // A stored scope is reused; otherwise one is made. It goes to the picture's callback along
    // with the visibility flag.
    val coroutineScope = ((if (scopeSlot == empty) {
        H.j_2.c(k0.d_2.A(kotlin.coroutines.EmptyCoroutineContext, composerImpl), composerImpl)
    } else {
        scopeSlot
    }) as k0.w_2).a
    composerImpl.V(-595031541)
    var visibleSlot = composerImpl.L()
    if (visibleSlot == empty) {
        visibleSlot = k0.d_2.P(false, policy)
        composerImpl.f0(visibleSlot)
    }
    val isVisible = visibleSlot as k0.X_2<Any?>
    composerImpl.p(false)
    val base = Modifier.a
    composerImpl.V(-595027990)
    var onPositioned = composerImpl.L()
    // Storing the callback once lets later recompositions pass the same lambda to the modifier.
    if (onPositioned == empty) {
        onPositioned = Bc.f_2(size, 6)
        composerImpl.f0(onPositioned)
    }
    @Suppress("UNCHECKED_CAST")
    val onPositionedCallback = onPositioned as Function1<Any?, Unit>
    composerImpl.p(false)
    val modifier = androidx.compose.ui.layout.a_2.e(base, onPositionedCallback)
    val measurePolicy = N.s.e(x0.b_2.a, false)
    val keyHash = composerImpl.P
    val localMap = composerImpl.m()
    val materializedModifier = x0.a_2.d(composerImpl, modifier)
    val nodeFactory = W0.j_2.b
    composerImpl.Z()
    // A new layout node is created only while inserting; otherwise the existing node is reused.
    // The measure policy, locals, key hash and modifier are then set on it either way.
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.i0()
    }
    k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
    k0.d_2.X(composerImpl, localMap, W0.j_2.e)
    val setKeyHash = W0.j_2.g
    // The key hash is written only while inserting or when the stored one differs.
    if (composerImpl.O || composerImpl.L() != keyHash) {
        J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
    }
    k0.d_2.X(composerImpl, materializedModifier, W0.j_2.d)
    app.navbar.ImageComposables.ThemedImageLabel(
        androidx.compose.foundation.layout.c_2.d(base, 1.0f), product?.b, null, null, false, false,
        ContentScale.d, null, false, false, null, Ib.a_2(10, coroutineScope, isVisible), null, composerImpl,
        1572870, 0, 6076
    )
    composerImpl.V(-1655982029)
    // Until the flag turns true, only the picture is drawn.
    if (isVisible.value as Boolean) {
        androidx.compose.ui.viewinterop.a_2.a(
            H3.s(context, product, onProductIdClicked, onProductHandleClicked, size),
            null, null, composerImpl, 0, 6
        )
    }
    // The scope can be null, so the rerun lambda is stored only when one is returned.
    val scope: m0_2? = A1.a_2.p(composerImpl, false, true)
    if (scope != null) {
        scope.d = Cc.f_2(context, product, onProductIdClicked, onProductHandleClicked, changed)
    }
}
