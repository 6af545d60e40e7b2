package app.feature.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.basket.BlogPostFragment
import app.ui.support.LabelText
import blogpost.BlogPostFragmentLambda
import com.dorravex.android.R
import com.dorravex.model.theme.blog.BlogTheme
import app.ui.support.parseColor as colorOrDefault
import kotlin.jvm.internal.Lambda

/**
 * The blog post screen's top bar slots, ScreenLambda's kinds 4 and 5 moved out of the hub verbatim
 * (the hub delegates them here): kind 4 the back icon (payload the blog theme, host the fragment),
 * kind 5 the title (payload the blog theme, host the post's title when the theme gives no text).
 * NavigationBarLayout calls them with (row scope, composer, changed).
 */
class BlogPostBarLambda(
    val caseIndex: Int,
    val payload: Any?,
    val host: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (caseIndex) {
        4 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = io.sentry.config.a_2.M(
                    Modifier.size(28.dp),
                    BlogPostFragmentLambda(host as BlogPostFragment, 1)
                )
                val painter = y.a_2.L(R.drawable.baseline_arrow_back_black_24, composer, 6)
                val theme = payload as BlogTheme?
                val textColor = theme?.navigationBar?.title?.textStyle?.textColor
                // The tint falls back to the default color when the theme has no navigation title
                // text color.
                val color = Color(colorOrDefault(-16777216, textColor))
                M5.i_2.c(
                    painter, null, modifier, null, null, 0.0f,
                    ColorFilter.tint(color, BlendMode.SrcIn), composer, 56, 56
                )
            }
            Unit
        }

        5 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.fillMaxWidth()
                val theme = payload as BlogTheme?
                val text = theme?.navigationBar?.title?.text ?: host as String
                val title = theme?.navigationBar?.title
                LabelText(
                    modifier, null, 0, 0, text, title, null, null, null, null, 0, null, false, null,
                    composer, 262150, 0, 16334
                )
            }
            Unit
        }
        else -> Unit
    }
}
