@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature.screens

import Cj.k_2
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.SerialDescriptor

/** compareAndSet under its lowered name. */
internal fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** SerialDescriptor.isElementOptional, getElementDescriptor and isNullable under their lowered names. */
internal fun SerialDescriptor.j(index: Int): Boolean = isElementOptional(index)

internal fun SerialDescriptor.h(index: Int): SerialDescriptor = getElementDescriptor(index)

internal fun SerialDescriptor.c(): Boolean = isNullable

/** The marker's "unmarked null" flag (its setter is private in kotlinx-serialization-json 1.7.3, so it is written by reflection). */
internal var k_2.b: Boolean
    get() = isUnmarkedNull
    set(value) {
        javaClass.getDeclaredField("isUnmarkedNull").also { it.isAccessible = true }.setBoolean(this, value)
    }

/** AndroidComposeView's focus request for its owner (private in compose-ui 1.7.6, called by reflection). */
internal fun AndroidComposeView_e(view: ViewGroup, direction: FocusDirection?, rect: Rect?): Any? =
    view.javaClass.getDeclaredMethods().first { it.name.startsWith("onRequestFocusForOwner") }
        .also { it.isAccessible = true }
        .invoke(view, direction, rect)
