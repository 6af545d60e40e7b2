/*
 * Maps each ResourceProvider member to one of the app's icons, returning either a Drawable loaded
 * through the stored context or, from the @Composable members, a Compose painter. Boolean-state
 * members choose between two bundled drawables. Theme-aware members first read an override address
 * from ProductCellTheme.actions and load it through AsyncImageComposable, falling back to a
 * bundled drawable when actions or that override is null. Two members look a drawable up by name
 * at runtime and return null when it isn't found. The context is the only state the class keeps.
 */
package app.venn.integration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import androidx.core.content.ContextCompat as ContextDrawables
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import com.dorravex.android.R
import pricing.VennConfig
import productcell.style.ResourceProvider
import androidx.compose.ui.res.painterResource

/**
 * Supplies the app's icons, either as Compose painters or as drawables, under ResourceProvider's member names.
 */
class DefaultIconProvider(context: Context, vennConfig: VennConfig) : ResourceProvider {

    // Context used to load drawables and look up resources by name
    val context: Context = context

    /**
     * True gives the checked square and false the empty one, both loaded with the stored context,
     * so they follow that context's theme and configuration.
     */
    override fun asDrawableIdentifier(state: Boolean): Drawable? {
        return if (state) {
            ContextDrawables.getDrawable(context, R.drawable.ic_square_check)
        } else {
            ContextDrawables.getDrawable(context, R.drawable.ic_square_empty)
        }
    }

    /**
     * The true state loads by a numeric resource id rather than an R reference; false gives the
     * lock icon.
     */
    override fun asVectorIdentifier(state: Boolean): Drawable? {
        return if (state) {
            ContextDrawables.getDrawable(context, 2131231877)
        } else {
            ContextDrawables.getDrawable(context, R.drawable.ic_lock)
        }
    }

    /**
     * Returns the resource id of ic_empty as an Int, not a loaded drawable, so it is never null
     * here.
     */
    override fun maxQuantity(): Int? {
        return R.drawable.ic_empty
    }

    /**
     * Returns a resource id for the caller to load, not a painter.
     */
    @Composable
    override fun quantityLimit(isWishlisted: Boolean): Int? {
        // These are the red and gray hearts, not the white and grey ones used by selectionStyle.
        return if (isWishlisted) {
            R.drawable.ic_heart_red
        } else {
            R.drawable.ic_heart_gray
        }
    }

    @Composable
    override fun selectionStyle(isWishlisted: Boolean, theme: ProductCellTheme): ImagePainter? {

        // Each state reads only its own override field. For example, isWishlisted true with
        // wishlistSelectedOverride set loads that address and ignores wishlistOverride. A null
        // actions or override leaves this null.
        val overridePainter: ImagePainter? = when (isWishlisted) {
            true -> theme.actions?.wishlistSelectedOverride?.let {
                AsyncImageComposable.loadPainter(it)
            }
            false -> theme.actions?.wishlistOverride?.let {
                AsyncImageComposable.loadPainter(it)
            }
        }

        // With no override painter, the bundled white heart is used for the wishlisted state and
        // the grey heart otherwise.
        return overridePainter ?: if (isWishlisted) {
            painterResource(R.drawable.ic_heart_white)
        } else {
            painterResource(R.drawable.ic_heart_grey)
        }
    }

    /**
     * The quick-add override address wins when present; otherwise the bundled ic_quickadd is
     * drawn.
     */
    @Composable
    override fun backgroundStyle(theme: ProductCellTheme): ImagePainter? = (
        theme.actions?.quickAddOverride?.let {
            AsyncImageComposable.loadPainter(it)
        } ?: painterResource(R.drawable.ic_quickadd)
        )

    /**
     * Same pattern as backgroundStyle, but reading quickRemoveOverride with ic_quickremove as the
     * fallback.
     */
    @Composable
    override fun imageStyle(theme: ProductCellTheme): ImagePainter? = (
        theme.actions?.quickRemoveOverride?.let {
            AsyncImageComposable.loadPainter(it)
        } ?: painterResource(R.drawable.ic_quickremove)
        )

    /**
     * Grey bag here, white bag in actionStyle.
     */
    @Composable
    override fun addToCartStyle(): ImagePainter? = painterResource(R.drawable.ic_bag_grey)

    @Composable
    override fun actionStyle(): ImagePainter? = painterResource(R.drawable.ic_bag_white)

    @Composable
    override fun wishlistStyle(): ImagePainter? = painterResource(2131231900)

    @Composable
    override fun ratingStyle(): ImagePainter? = painterResource(R.drawable.ic_star)



    @Composable
    override fun removeStyle(): ImagePainter? = painterResource(R.drawable.ic_trash)

    @Composable
    override fun shareStyle(): ImagePainter? = painterResource(R.drawable.ic_share)

    @Composable
    override fun moreStyle(): ImagePainter? = painterResource(R.drawable.ic_hamburger)

    @Composable
    override fun sampleImage(): ImagePainter? = painterResource(R.drawable.ic_arrow_right)

    /**
     * getIdentifier returns 0 when no drawable named ic_login_logo exists, and the empty catch
     * also leaves 0, so a build without that logo gets null instead of a crash.
     */
    @Composable
    override fun promoStyle(): ImagePainter? {
        var resourceId = 0
        try {
            resourceId = context.resources.getIdentifier("ic_login_logo", "drawable", context.packageName)
        } catch (e: Exception) {}
        // painterResource is only reached with an id that was actually found.
        return if (resourceId == 0) null else painterResource(resourceId)
    }

    @Composable
    override fun increaseStyle(): ImagePainter? = painterResource(2131231888)

    @Composable
    override fun outOfStockStyle(): ImagePainter? = painterResource(R.drawable.ic_user)


    @Composable
    override fun quickViewStyle(): ImagePainter? {
        var resourceId = 0
        try {
            // Same lookup as promoStyle: a missing ic_plp_search drawable yields null, not an
            // error.
            resourceId = context.resources.getIdentifier("ic_plp_search", "drawable", context.packageName)
        } catch (e: Exception) {
            // A failed lookup leaves resourceId at 0, so no icon is shown
        }

        return if (resourceId == 0) {
            null
        } else {
            painterResource(resourceId)
        }
    }

    @Composable
    override fun closeStyle(): ImagePainter? = painterResource(R.drawable.ic_close)

    @Composable
    override fun decreaseStyle(): ImagePainter? = painterResource(R.drawable.ic_back_chevron)

    @Composable
    override fun samplePromo(): ImagePainter? = painterResource(2131231819)

    @Composable
    override fun badgeStyle(): ImagePainter? = painterResource(R.drawable.ic_bell)

    @Composable
    override fun priceStyle(): ImagePainter? = painterResource(R.drawable.ic_lock)

    /**
     * Known names win over isExpanded: "chevron_down" always gives ic_chevron_down. Any other
     * name, such as "x", falls back to isExpanded, where true gives the down chevron and false the
     * right one. Matching is exact and case-sensitive.
     */
    @Composable
    override fun nameStyle(name: String, isExpanded: Boolean): ImagePainter? {
         return when(name) {
            "chevron_right" -> {
                painterResource(R.drawable.ic_chevron_right)
            }
            "chevron_down" -> {
                painterResource(R.drawable.ic_chevron_down)
            }
            "chevron-expanded" -> {
                painterResource(R.drawable.shopping_chevron_expanded)
            }
            "chevron-not-expanded" -> {
                painterResource(R.drawable.shopping_chevron_not_expanded)
            }
            else -> {
                if(isExpanded) {
                    painterResource(R.drawable.ic_chevron_down)
                } else {
                    painterResource(R.drawable.ic_chevron_right)
                }
            }
        }
    }


    @Composable
    override fun orientationStyle(orientation: ProductCardOrientation): ImagePainter? {
        // This when has no else branch, so adding a ProductCardOrientation constant stops
        // compilation until it is mapped here.
        val resourceId = when (orientation) {
            ProductCardOrientation.HORIZONTAL -> R.drawable.ic_arrow_up
            ProductCardOrientation.VERTICAL -> R.drawable.ic_square
        }
        return painterResource(resourceId)
    }

    @Composable
    override fun caption(iconId: String): ImagePainter? {
        // Only the exact ids "ic_sort" and "ic_filter" map to icons; any other id returns null
        // rather than throwing.
        return when (iconId) {
            "ic_sort" -> painterResource(R.drawable.ic_sort)
            "ic_filter" -> painterResource(R.drawable.ic_filter)
            else -> null
        }
    }

    /**
     * Loads the info icon with the stored context each time it is called.
     */
    override fun placeholderDrawableIdentifier(): Drawable? {
        return ContextDrawables.getDrawable(context, R.drawable.ic_info)
    }

    /**
     * Unlike asDrawableIdentifier, the unchecked state uses a transparent check square.
     */
    override fun asBitmapIdentifier(state: Boolean): Drawable? {
        return if (state) {
            ContextDrawables.getDrawable(context, R.drawable.ic_square_check)
        } else {
            ContextDrawables.getDrawable(context, R.drawable.ic_square_check_transparent)
        }
    }

    override fun asIconIdentifier(state: Boolean): Drawable? {
        // Same hearts as the selectionStyle fallback.
        return if (state) {
            ContextDrawables.getDrawable(context, R.drawable.ic_heart_white)
        } else {
            ContextDrawables.getDrawable(context, R.drawable.ic_heart_grey)
        }
    }
}

/** Loads a theme's override icon from its address (coil). */
private object AsyncImageComposable {
    /**
     * The painter is remembered per address across recompositions and draws nothing until the
     * image has loaded, so the override appears only after it arrives.
     */
    @Composable
    fun loadPainter(url: String): ImagePainter = coil.compose.rememberAsyncImagePainter(url)
}
