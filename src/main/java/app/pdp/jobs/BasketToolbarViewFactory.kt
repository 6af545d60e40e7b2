/*
 * Builds one of two things from a single untyped input, chosen by variant, so each caller must
 * pass the type its variant casts to. Variants 0 and 1 expect an AnimatedContentTransitionScope
 * and return the same cross-fade with a clipped size change. Any other variant expects a Context
 * and returns a BasketToolbarButtonView with its badge colored from the view's theme. The
 * companion holds one shared instance per variant.
 */
package app.pdp.jobs

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.core2.ConfigProvider
import app.ui.support.parseColor
import com.dorravex.ui.views.BasketToolbarButtonView

class BasketToolbarViewFactory(private val variant: Int) {
    operator fun invoke(input: Any?): Any = when (variant) {
        // Cross-fade between contents while animating the size change
        0, 1 -> with(input as AnimatedContentTransitionScope<*>) {
            (fadeIn() togetherWith fadeOut()) using SizeTransform(clip = true)
        }

        else -> {
            val view = BasketToolbarButtonView(input as Context)
            val textColor = parseColor(
                Color.WHITE,
                (view.vennConfig as ConfigProvider).theme().badgeTextColor.color,
            )
            val badgeColor = parseColor(
                Color.BLACK,
                (view.vennConfig as ConfigProvider).theme().badgeColor.color,
            )
            // Tints the badge container's existing background instead of replacing it, and makes
            // the view visible before returning it.
            view.binding.badgeContainer.background.setTint(badgeColor)
            view.binding.badgeText.setTextColor(textColor)
            view.setVisible(true)
            view
        }
    }

    companion object {
        @JvmField
        val fadeTransition = BasketToolbarViewFactory(0)

        @JvmField
        val secondFadeTransition = BasketToolbarViewFactory(1)

        @JvmField
        val basketButtonView = BasketToolbarViewFactory(2)
    }
}
