package app.wrapper2

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout

// AppBarLayout's members that the adapter's insets listener reaches, by reflection (library-private there).

private val lastInsetsField = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }

/** The insets the bar last recorded (its private lastInsets). */
internal var AppBarLayout.lastInsets: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) = lastInsetsField.set(this, value)

/** The bar's top inset (package-private there). */
internal val AppBarLayout.topInset: Int
    get() = AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }.invoke(this) as Int

internal fun WindowInsetsCompat.left(): Int = systemWindowInsetLeft
internal fun WindowInsetsCompat.top(): Int = systemWindowInsetTop
internal fun WindowInsetsCompat.right(): Int = systemWindowInsetRight
