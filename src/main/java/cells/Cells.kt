package cells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.fragments.Router
import blog.BlogPostComposable
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.blog.BlogTheme
import components.ThemedText
import modifiers.themePadding
import runtime.callComposable

/** The list cells the lowered lazy lists restart (LazyItemLambda), in lowered form. */
object Cells {
    /** A blog post's cell ([BlogPostComposable], its image [width] dp wide); a tap opens the post through [router]. */
    @JvmStatic
    fun BlogPostCell(modifier: Modifier?, post: BlogPost, theme: BlogTheme, width: Float, router: Router, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Box((modifier ?: Modifier).fillMaxWidth().clickable { router.showBlogPost(post.id) }) {
                BlogPostComposable(width, post, theme, router).invoke(currentComposer, 0)
            }
        }

    /** An order's cell: its number, date, status and total in the cell theme's labels; a tap hands the order to [onClick]. */
    @JvmStatic
    fun OrderCell(order: Order, theme: ListCellTheme?, onClick: (Order) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier.fillMaxWidth().clickable { onClick(order) }.themePadding(theme?.padding)) {
                ThemedText(Modifier, "#${order.id}", theme?.label)
                ThemedText(Modifier, order.createdAt, theme?.subLabel)
                ThemedText(Modifier, order.status.name, theme?.subLabel)
                ThemedText(Modifier, "Total: ${order.total}", theme?.subLabel)
            }
        }
}
