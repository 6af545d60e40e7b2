package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

/**
 * Attributes of the blog post carousel module. Its cards are three quarters of the screen wide (the
 * next card shows at the edge); the image height is the card width times the store's blog height
 * multiplier.
 */
@Serializable
class VBlogPostCarousel : VLayoutItemAttributes() {
    /** A card's width in dp for a screen screenWidthDp wide. */
    fun measureWidth(screenWidthDp: Int): Float = screenWidthDp * 0.75f

    /** A card's image height in dp: its width times the blog height multiplier. */
    fun measureHeight(screenWidthDp: Int, blogHeightMultiplier: Float): Float =
        measureWidth(screenWidthDp) * blogHeightMultiplier

    /** The post title: bold, 16. */
    fun generateTitleLabelTheme(): LabelTheme = LabelTheme(textStyle = TextStyle("bold", 16))

    /** The post body: regular, 14. */
    fun generateDescriptionLabelTheme(): LabelTheme = LabelTheme(textStyle = TextStyle("regular", 14))
}
