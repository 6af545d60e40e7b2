/*
 * Gives a card container a fixed 8 dp corner radius with no elevation, and tints its background
 * from the theme colors that VennConfig supplies. The Hilt-injected vennConfig field is read in
 * the init block, so it must already be populated when that block runs. Each color is turned into
 * a ColorStateList and set as the card's background tint.
 */
package com.dorravex.android.ui.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.ui.support.parseColor
import dagger.hilt.android.AndroidEntryPoint
import dimens.dp
import javax.inject.Inject
import pricing.VennConfig

@AndroidEntryPoint
class FormBoxLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : CardView(
            context,
            attrs,
            0,
        ) {
        init {
            // When the theme has no form container color, this block is skipped and the card's
            // default background tint stays in place.
            vennConfig.theme().formContainerBackgroundColor?.let {
                val colorInt =
                    parseColor(
                        defaultColor = Color.BLACK,
                        it.color,
                    )
                backgroundTintList = ColorStateList.valueOf(colorInt)
            }

            // This runs after the form color block and sets the same property, so when both colors
            // are present the account color is the one that ends up applied.
            vennConfig.theme().accountContainerBackgroundColor?.let {
                val colorInt =
                    parseColor(
                        defaultColor = Color.BLACK,
                        it.color,
                    )
                backgroundTintList = ColorStateList.valueOf(colorInt)
            }

            // Both the view elevation and the card elevation are set to zero.
            elevation = 0f
            cardElevation = 0f
            radius = 8.dp.toFloat()
        }

        @Inject lateinit var vennConfig: VennConfig
    }
