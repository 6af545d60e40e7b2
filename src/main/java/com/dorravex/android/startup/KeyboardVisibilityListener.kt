package com.dorravex.android.startup

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tells [onChange] when the soft keyboard of [activity]'s window opens or closes (MainActivity hides
 * the bottom navigation while it is open). Only changes are reported; [destroy] stops listening.
 */
class KeyboardVisibilityListener(
    activity: Activity,
    private val onChange: (Boolean) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView: View = activity.window.decorView
    private var keyboardVisible = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val insets = ViewCompat.getRootWindowInsets(rootView) ?: return
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            onChange(visible)
        }
    }

    fun destroy() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
