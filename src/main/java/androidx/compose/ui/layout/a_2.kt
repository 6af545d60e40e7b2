package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Layout callback modifiers as the lowered code calls them. */
object a_2 {
    /** onGloballyPositioned(onPositioned): the callback gets the layout's coordinates. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onPositioned as Function1<Any?, Any?>).invoke(it) }

    /** onSizeChanged(onSizeChanged): the callback gets the new IntSize. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as Function1<Any?, Any?>).invoke(it) }
}
