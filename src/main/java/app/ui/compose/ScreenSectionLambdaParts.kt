package app.ui.compose

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.storelocator.StoreLocationSuccess
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import pricing.ButtonLinker

/** A label theme as the filter tags build it (alignment, text style, padding, border, background). */
fun LabelTheme(alignment: LabelAlignment, textStyle: TextStyle, padding: Padding, border: BorderStyle, backgroundColor: String?) =
    LabelTheme(textStyle = textStyle, textAlignment = alignment, padding = padding, borderStyle = border, backgroundColor = backgroundColor)

/** A border as the filter tags build it; an unset corner radius gives square corners. */
fun BorderStyle(cornerRadius: Int?, color: String, width: Int) = BorderStyle(cornerRadius = cornerRadius ?: 0, color = color, width = width)

/** A filter value's title as shown: its HTML entities (such as `&amp;`) decoded. */
fun resolveText(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

/** The filter group's title, as the filter sections name it. */
val FilterGroupState.name: String get() = title

/** The filter group's values, as the filter sections name them. */
val FilterGroupState.options: List<FilterItem> get() = items

/** Whether the filter value is chosen, as the filter sections name it. */
val FilterItem.isSelected: Boolean get() = selected

/** Whether the customer is logged in: the account screen offers logging out only then. */
val account.ui.ViewState.isLoggedIn: Boolean get() = showLogout == true

/** Opens the link (the link header's rows). */
fun ButtonLinker.openLink(link: LinkConfig) = open(link)

/** The store picked on the map or in the results (shown alone), if any. */
val StoreLocationSuccess.selectedStore: StoreLocationResponse? get() = displaySingleLocation

/**
 * The blog's headers in [view]: the tags of the loaded posts, one line each, in a vertical list that the frame
 * keeps (rebuilt on each call).
 */
fun com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel.bindHeaders(view: FrameLayout) {
    val list = view.getChildAt(0) as? LinearLayout
        ?: LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }.also { view.addView(it) }
    list.removeAllViews()
    for (tag in uiState.value.blogPosts.flatMap { it.tags }.distinct()) {
        list.addView(TextView(view.context).apply { text = tag })
    }
}
