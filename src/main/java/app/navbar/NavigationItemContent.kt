/*
 * Supplies per-item pieces of a navigation bar entry, chosen by variant. Variants 0 and 1 size the
 * incoming modifier from the item's icon; the others compose a Text through callComposable, using
 * the second and third arguments as composer and int. Missing titles are shown as empty text.
 */
package app.navbar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import androidx.compose.runtime.Composer
import runtime.callComposable
import E0.*

class NavigationItemContent(
    val item: NavigationBarOptionsItem,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (variant) {
            0 -> {
                val modifier = p1 as Modifier

                // Throws NullPointerException when the icon, its size or its width is missing; a
                // width of 24 gives width(24.dp).
                modifier.width(item.icon!!.size!!.width!!.toFloat().dp)
            }

            1 -> {
                val modifier = p1 as Modifier

                // Same rule as the width branch, applied to the icon's height.
                modifier.height(item.icon!!.size!!.height!!.toFloat().dp)
            }

            2 -> {
                val iconColor = item.icon?.color
                callComposable(p2 as Composer, p3 as Int) { Text(
                    text = item.link?.title ?: "",
                    color = if (iconColor != null) {
                        // android.graphics.Color.parseColor throws IllegalArgumentException on
                        // colour text it cannot parse.
                        Color(android.graphics.Color.parseColor(iconColor))
                    } else Color(Color.b.toULong()),
                ) }
            }

            // Font size falls back to 10 sp when the title or its text style has no size.
            3 -> {
                callComposable(p2 as Composer, p3 as Int) { Text(
                    item.title?.text ?: "",
                    fontSize = (item.title?.textStyle?.fontSize ?: 10).sp
                ) }

            }

            else -> {
                callComposable(p2 as Composer, p3 as Int) { Text(
                    item.link?.title ?: "",
                    fontSize = 10.sp
                ) }
            }
        }
    }

}
