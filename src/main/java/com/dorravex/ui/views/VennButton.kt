/*
 * Builds a themed call-to-action button inside a FrameLayout. The constructor first gets
 * VennConfig and the typefaces from the component returned by generatedComponent, then inflates
 * R.layout.button. It paints the inner Button with a ripple-wrapped GradientDrawable and a text
 * colour from vennConfig.theme(), and finally reads the XML attributes. Most public setters
 * forward to the inner Button rather than the frame itself. The loading state swaps the label for
 * a ProgressBar and keeps buttonText so the label can be restored.
 */
package com.dorravex.ui.views

import B.UiHelpers
import Mf.ComponentHolder
import Ne.DimenUtils
import Ne.FilterState
import Ne.OrderReturnLinkLambda
import Qe.LabelBinding
import a.ViewFinder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorravex.model.shared.ColorConfig
import app.core2.ComponentWrapper
import com.dorravex.android.R
import app.core2.ViewModelComponent
import pricing.VennConfig
import vg.ComponentGenerator
import xg.ComponentProvider

/**
 * Button styled from the theme's CTA settings, with an optional loading indicator.
 */
class VennButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE), ComponentProvider {

    // Null while the superclass constructor is still running
    private val binding: LabelBinding?
    private var buttonText: String = ""
    /**
     * Created lazily by generatedComponent on its first call, which the init block makes during
     * construction, so later calls reuse the same generator.
     */
    private var componentManager: ComponentGenerator? = null
    private var injected = false

    /**
     * Assigned in the init block before the theme is read; reading it before then throws because
     * it is lateinit.
     */
    lateinit var vennConfig: VennConfig
    lateinit var typefaces: FilterState

    /**
     * Injection has to come first because the styling below reads vennConfig.theme().
     */
    init {
        if (!injected) {
            injected = true
            val holder = this.generatedComponent() as ComponentHolder
            vennConfig = (holder as ComponentWrapper).component.vennConfigProvider.get()
            typefaces = ViewModelComponent.loadTypefaces((holder).module)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.button, this, false)
        addView(view)

        val button = ViewFinder.findChildViewById(R.id.button, view) as Button?
        val progressBar = ViewFinder.findChildViewById(R.id.progressBar, view) as ProgressBar?
        if (button == null || progressBar == null) {
            // The button is checked first, so when both views are missing the message names
            // R.id.button.
            val id = if (button == null) R.id.button else R.id.progressBar
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The inflated root is cast to ConstraintLayout, so a layout with another root type fails
        // here with ClassCastException.
        binding = LabelBinding(view as ConstraintLayout, button, progressBar, 0)

        // Apply Theme
        val theme = vennConfig.theme()

        // Parse Colors
        val backgroundColor = theme.ctaBackgroundColor
        val gradient = theme.ctaGradient
        val cornerRadius = theme.ctaCornerRadius
        val borderWidth = theme.ctaBorderWidth
        val borderColor = theme.ctaBorderColor?.color
        val rippleColor =
            ColorStateList.valueOf(context.getColor(R.color.ripple_material_light))

        val shape = GradientDrawable()

        // A non-empty gradient takes precedence over ctaBackgroundColor. For example, two
        // ColorConfig entries give a left-to-right blend from the first to the second. A null or
        // empty list falls to the single-colour branch, which uses lightGrey when no background
        // colour is set either.
        if (gradient?.isNotEmpty() == true) {
            shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            val colors = gradient.map { value: ColorConfig ->
                UiHelpers.parseColor(
                    Color.BLACK,
                    value.color
                )
            }
            shape.colors = colors.toIntArray()
        } else {
            val bgInt =
                backgroundColor?.color?.let { UiHelpers.parseColor(Color.BLACK, it) }
                    ?: context.getColor(R.color.lightGrey)
            shape.setColor(bgInt)
        }
        // Corner radius and border width both pass through DimenUtils.toPx, and the stroke is
        // always set, even when borderColor is null.
        shape.cornerRadius = DimenUtils.toPx(cornerRadius).toFloat()
        shape.setStroke(
            DimenUtils.toPx(borderWidth),
            UiHelpers.parseColor(Color.BLACK, borderColor)
        )
        // With a null mask the ripple is clipped to the shape's content, so it follows the rounded
        // corners.
        val drawable = RippleDrawable(rippleColor, shape, null)
        binding?.button?.background = drawable

        // Text Color
        val textColor = UiHelpers.parseColor(
            Color.BLACK,
            theme.ctaTitleColor.color
        )
        // The same colour tints the spinner, so it matches the label it replaces while loading.
        binding?.button?.setTextColor(textColor)
        binding?.progressBar?.indeterminateTintList = ColorStateList.valueOf(textColor)

        // Attribute Parsing
        attrs?.let {
            // The indices below are positions in OrderReturnLinkLambda.attrs: 0 is enabled, 1 is
            // loading, 2 is text, 3 is font size and 4 is icon.
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                OrderReturnLinkLambda.attrs,
                DEFAULT_VALUE,
                DEFAULT_VALUE
            )
            try {
                // Stored before setLoading so that setLoading(false) puts this text on the button.
                buttonText = typedArray.getString(2) ?: ""
                val isLoading = typedArray.getBoolean(1, false)

                setLoading(isLoading)
                // The declared enabled state is applied afterwards; a loading button stays disabled.
                if (!isLoading) {
                    setEnabled(typedArray.getBoolean(0, true))
                }

                // A size of 0, the default when the attribute is absent, keeps the layout's text
                // size; a positive value is applied in pixels.
                val fontSize = typedArray.getDimensionPixelSize(3, 0)
                if (fontSize > 0) {
                    binding?.button?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
                }

                val iconId =
                    typedArray.getResourceId(4, DEFAULT_VALUE)
                // Resource id 0 means no icon was given. With an icon, the drawable sits at the
                // start with no gap, and the padding becomes 18 horizontally and 8 vertically,
                // both through DimenUtils.toPx.
                if (iconId != DEFAULT_VALUE) {
                    binding?.button?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        iconId,
                        DEFAULT_VALUE,
                        DEFAULT_VALUE,
                        DEFAULT_VALUE
                    )
                    binding?.button?.compoundDrawablePadding = DEFAULT_VALUE
                    binding?.button?.setPaddingRelative(
                        DimenUtils.toPx(18),
                        DimenUtils.toPx(8),
                        DimenUtils.toPx(18),
                        DimenUtils.toPx(8)
                    )
                }

            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * Reports the inner Button's state, not the frame's, and gives false while binding is null.
     */
    override fun isEnabled(): Boolean = binding?.button?.isEnabled == true

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentGenerator(this)
        }
        return componentManager!!.generatedComponent()
    }

    fun setBackgroundColor(color: String?) {
        binding?.button?.setBackgroundColor(UiHelpers.parseColor(Color.BLACK, color))
    }

    /**
     * Also kept in buttonText so that ending a loading state restores this text.
     */
    fun setButtonText(text: String) {
        binding?.button?.text = text
        buttonText = text
    }

    /**
     * Only the inner Button is disabled; the FrameLayout's own enabled flag is left unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        binding?.button?.isEnabled = enabled
    }

    fun setIsLoadingSafely(isLoading: Boolean) {
        // Posting defers the change to the view's message queue, so it runs on the UI thread and
        // can be called from other threads.
        post { setLoading(isLoading) }
    }

    /**
     * Ending the load always enables the button, so an earlier setEnabled(false) is lost. For
     * example, setEnabled(false), then setLoading(true), then setLoading(false) leaves it enabled.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.progressBar?.visibility = View.VISIBLE
            binding?.button?.text = ""
            setEnabled(false)
        } else {
            binding?.progressBar?.visibility = View.GONE
            binding?.button?.text = buttonText
            setEnabled(true)
        }
    }

    /**
     * Clicks are wired to the inner Button, which receives the touches, not to the frame.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding?.button?.setOnClickListener(listener)
    }

    fun setTextColor(color: String?) {
        binding?.button?.setTextColor(UiHelpers.parseColor(Color.BLACK, color))
    }

    companion object {
        /**
         * Serves as zero for the default style attributes, style resources, missing resource ids
         * and empty compound drawable slots.
         */
        private const val DEFAULT_VALUE: Int = 0
    }
}
