/*
 * Lays out a category cell inside a caller-supplied ConstraintLayoutScope in one of two
 * arrangements chosen by kind: kind 0 puts an image at the top start with the name beside it and
 * an optional trailing arrow, while other kinds place an image above a label aligned to it. The
 * scope is reset before references are created, and its helpers hash is compared before and after,
 * so a change schedules recompose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package discover.cell

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ui.support.TextBlock
import app.ui.support.parseColor
import app.util2.AppHelpers
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListCellTheme

@Composable
fun CategoryCellBody(
    kind: Int,
    captures: MutableState<Unit>,
    measurer: ConstraintLayoutScope,
    recompose: () -> Unit,
    category: Category,
    theme: ListCellTheme?
) {
    val state = captures
    state.value = Unit

    // Read before reset so the check at the end can tell whether this pass changed the helpers.
    val currentCompositeKeyHash = measurer.helpersHashCode
    measurer.reset()
    with(measurer) {

    when (kind) {
        0 -> {
            val (image, label, icon) = measurer.createRefs()
            category.image?.let { img ->
                val imgModifier = Modifier
                    .fillMaxWidth()
                    .let { 
                        // A missing or empty URL applies width(0.dp); otherwise the image's own
                        // width is preferred over the theme's, and with neither set the modifier
                        // is left unchanged, so img.width = 40 with a theme width of 60 gives
                        // width(40.dp).
                        if (img.url.isNullOrEmpty()) {
                            it.width(0.dp)
                        } else {
                            (img.width ?: theme?.image?.width)?.let { it1 -> it.width(it1.dp) } ?: it
                        }
                    }
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .clip(RoundedCornerShape(4))
                ListCellImage(
                    modifier = imgModifier,
                    url = img.url,
                    contentScale = ContentScale.Fit,
                    theme = theme?.image,
                )
            }

            // The label's theme is copied with a default BorderStyle() in place of the one the
            // theme's label style carries.
            TextBlock(
                modifier = Modifier.constrainAs(label) {
                    // With no image object the label starts at the parent edge; otherwise it
                    // follows the image's end, even when that image's URL was empty.
                    start.linkTo(
                        if (category.image == null)
                            parent.start
                        else image.end
                    )
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                },
                text = category.name,
                theme = theme?.label?.copy(
                    borderStyle = BorderStyle()
                ),
            )

            // The icon exists only when the theme defines one; a theme color string goes through
            // parseColor alongside Color.GRAY, and no color leaves the tint unspecified.
            theme?.icon?.let { iconTheme ->
                val iconTint = iconTheme.color?.let { Color(parseColor(android.graphics.Color.GRAY, it)) } ?: Color.Unspecified
                Icon(
                    modifier = Modifier
                        // mirror the arrow for right-to-left layouts
                        .rotate(if (LocalLayoutDirection.current != LayoutDirection.Ltr) 180f else 0f)
                        .padding(end = 16.dp)
                        .size(18.dp)
                        .constrainAs(icon) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    painter = painterResource(2131231811),
                    contentDescription = null,
                    tint = iconTint
                )
            }
        }
        else -> {
            val (image, label) = measurer.createRefs()
            // Remembered against the label reference, so the same constraint lambda is reused
            // until that reference changes.
            val imageConstraints: ConstrainScope.() -> Unit = remember(label) {
                {
                    top.linkTo(parent.top)
                    bottom.linkTo(label.top)
                }
            }
            AppHelpers.CategoryImageAndLabel(
                Modifier.constrainAs(image, imageConstraints),
                Modifier.constrainAs(label) {
                    // Only an image URL that is exactly empty centers the label between the parent
                    // edges; any other case, including a null image, ties both label edges to the
                    // image's start and end.
                    start.linkTo(if (category.image?.url == "") parent.start else image.start)
                    end.linkTo(if (category.image?.url == "") parent.end else image.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                },
                category,
                theme,
            )
        }
    }

    }
    // recompose runs only after this composition is applied, not during it.
    if (measurer.helpersHashCode != currentCompositeKeyHash) {
        SideEffect(recompose)
    }
}
