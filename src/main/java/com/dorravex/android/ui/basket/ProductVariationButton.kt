/*
 * A FrameLayout that inflates its binding into itself and styles it as a tag from the injected
 * theme config. setupUsingTagTheme picks the selected or unselected colours, sets the title
 * typeface and colour, and passes the theme values to createTagBackground. That method builds a
 * GradientDrawable, or a two-layer LayerDrawable for border types other than Box, and wraps it in
 * a RippleDrawable when rippleEnabled is set. Clicks go to the inner button, not the frame. The
 * lateinit vennConfig and typefaces must be set before setupUsingTagTheme runs.
 */
package com.dorravex.android.ui.basket

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.widget.FrameLayout
import bindings.PhoneNumberViewBinding
import com.dorravex.android.R
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.BorderType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.fragments.DimenUtils
import app.ui.fragments.FilterState
import pricing.VennConfig
import app.ui.support.parseColor
import javax.inject.Inject

@AndroidEntryPoint
class ProductVariationButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private lateinit var viewBinding: PhoneNumberViewBinding
    @Inject
    lateinit var vennConfig: VennConfig
    var rippleEnabled: Boolean = false
    @Inject
    lateinit var typefaces: FilterState

    init {
        injectProductVariationButton(this)
        // Ripples are on by default; a caller can clear this before the background is built.
        rippleEnabled = true
        viewBinding = PhoneNumberViewBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            // The XML layout attributes are applied to the inflated root as well as to this frame.
            viewBinding.root.layoutParams = LayoutParams(context, attrs)
        }
    }


    fun createTagBackground(
        backgroundColor: String?,
        borderRadius: Int?,
        borderWidth: Float?,
        borderColor: String?,
        borderType: BorderType?
    ): Drawable {
        // Ripple colour for the pressed state, used only when rippleEnabled is true.
        val pressedTint = ColorStateList.valueOf(context.getColor(R.color.tag_button_ripple_color))
        var backgroundDrawable: Drawable = GradientDrawable()

        // Each null theme value falls back to a colour resource, or to 1dp for the border width.
        val bgColor = backgroundColor?.let {
            parseColor(Color.BLACK, it)
        } ?: run {
            context.getColor(R.color.tag_button_background)
        }
        val bWidth = borderWidth?.let { DimenUtils.dpFloatToPx(it) } ?: run {
            DimenUtils.dpToPx(1)
        }
        val bgBorderColor = borderColor?.let {
            parseColor(Color.BLACK, it)
        } ?: run {
            context.getColor(R.color.tag_button_border_color)
        }
        // The layered form ignores borderRadius. Layer 0 is extended past the left, top and right
        // edges by twice the stroke width; with a 3px stroke, those insets are -6px. Layer 1 is a
        // 5dp stroke in the background colour, extended below the bottom edge by twice its
        // thickness.
        if (borderType != null && borderType != BorderType.Box) {
            val drawable = GradientDrawable()
            drawable.setColor(bgColor)
            drawable.setStroke(bWidth, bgBorderColor)
            val drawable2 = GradientDrawable()
            val thickness = DimenUtils.dpToPx(5)
            drawable2.setStroke(
                thickness,
                bgColor,
            )
            backgroundDrawable = LayerDrawable(arrayOf(drawable,drawable2))
            backgroundDrawable.setLayerInset(0,
                bWidth * -2,  bWidth * -2,
                bWidth * -2, 0)
            backgroundDrawable.setLayerInset(1,0,0,0, thickness * -2)


        } else {
            val drawable = GradientDrawable()
            drawable.setColor(bgColor)
            // The radius is given in dp and converted to px; a null radius gives square corners.
            drawable.setCornerRadius(borderRadius?.let { DimenUtils.dpToPx(it).toFloat() } ?: 0f)
            drawable.setStroke(bWidth, bgBorderColor)


            backgroundDrawable = drawable
        }


        if (rippleEnabled) {
            return RippleDrawable(pressedTint, backgroundDrawable, null)

        } else {
            return backgroundDrawable
        }
    }

    /**
     * Only the inner button receives clicks, so a listener set on this view fires only for taps on
     * that button.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        viewBinding.button.setOnClickListener(listener)
    }


    fun setTitle(title: String) {
        viewBinding.title.text = title
    }


    /**
     * The two states share the border radius and width and differ only in colours. Both pass
     * BorderType.Box, so they always take the single-drawable branch.
     */
    fun setupUsingTagTheme(isSelected: Boolean) {
        val theme: ThemeConfig = vennConfig.themeConfig

        // The typeface changes only when the theme names a font and the lookup returns one.
        theme.tagFontType?.let {
            typefaces.typefaceForName(it)?.let { typeface ->
                viewBinding.title.setTypeface(typeface)

            }
        }
        if (isSelected) {
            // With no title colour in the theme, the text keeps its current colour.
            theme.tagSelectedTitleColor?.let {
                val titleColor = parseColor(Color.BLACK, it.color)
                viewBinding.title.setTextColor(titleColor)
            }
            val tagBg = theme.tagSelectedBackgroundColor?.color
            val tagRadius = theme.tagBorderRadius
            val tagBorderSize = theme.tagBorderWidth
            val tagBorderColor = theme.tagSelectedBorderColor?.color
            val tagBgDrawable =
                createTagBackground(tagBg, tagRadius, tagBorderSize, tagBorderColor, BorderType.Box)
            viewBinding.button.background = tagBgDrawable
        } else {
            theme.tagTitleColor?.let {
                val titleColor = parseColor(Color.BLACK, it.color)
                viewBinding.title.setTextColor(titleColor)
            }
            val tagBg = theme.tagBackgroundColor?.color
            val tagRadius = theme.tagBorderRadius
            val tagBorderSize = theme.tagBorderWidth
            val tagBorderColor = theme.tagBorderColor?.color
            val tagBgDrawable =
                createTagBackground(tagBg, tagRadius, tagBorderSize, tagBorderColor, BorderType.Box)
            viewBinding.button.background = tagBgDrawable

        }

    }
}
