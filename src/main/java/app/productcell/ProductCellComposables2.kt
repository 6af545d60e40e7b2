/*
 * Renders a product cell: an image box sized by the theme's height multiplier, then a fixed-height
 * details column with the product name and a row of attributes. The attribute row starts with a
 * price column, which prefers a positive "price" metafield over the product's original price.
 * After it comes each other configured metafield attribute the product actually has, with an image
 * for the "image" type and a live countdown for the "countdown" type. The countdown reads its
 * timezone from the app context, ticks once per second and formats the remaining time as days,
 * hours and minutes. All functions are composables on the companion object, and renderProductCell
 * drives the others through renderDetails and renderAttributes.
 */
package app.productcell

import N.a
import U0.e
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCellOptions
import app.core2.ConfigProvider
import core.every
import imagebox.renderImageBox
import images.renderImage
import locals.LocalAppContextKey
import app.ui.support.TextBlock
import timing.TickerMode
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.layout.ContentScale

/**
 * Main product view container
 */
abstract class ProductCellComposables2 {
    /**
     * Holds every composable of the class, so callers reach them through the class name without an
     * instance.
     */
    companion object {
        /**
         * Shows the time left until the RFC 1123 date in metafieldState.value as text such as
         * "2d:5h:17m". A target in the past shows "0d:0h:0m", and so does the first frame, because
         * the collected state starts at Duration.ZERO.
         */
        @Composable
        fun renderCountdown(theme: ProductCellTheme?, metafieldState: ProductMetaFieldState) {
            // The app context local must hold a ConfigProvider, or this cast throws
            // ClassCastException.
            val countdownTimezone =
                (LocalAppContextKey.current as ConfigProvider).config().countdownTimezone
            // One second, 1000 ms, passed as both timing arguments of the ticker.
            val everyMilliseconds = TimeUnit.SECONDS.toMillis(1)
            // Re-reads the target date once per second so the remaining time keeps updating
            val state by every(
                everyMilliseconds,
                everyMilliseconds,
                EmptyCoroutineContext,
                TickerMode.FIXED_PERIOD,
            ) {
                // Parsing throws DateTimeParseException when the value is not in RFC 1123 form,
                // such as "Tue, 3 Jun 2008 11:05:30 GMT".
                val targetDateTime =
                    ZonedDateTime.parse(
                        metafieldState.value,
                        DateTimeFormatter.RFC_1123_DATE_TIME
                    )
                        .withZoneSameInstant(countdownTimezone)
                // The duration is positive while the target lies ahead and negative once it has
                // passed.
                Duration.between(ZonedDateTime.now(), targetDateTime)
            }.collectAsState(Duration.ZERO)
            val duration = state
            val remainingDays = duration.toDays()
            val remainingHours: Long
            val remainingMinutes: Long
            val remainingSeconds: Long
            // Each whole unit is subtracted from this copy, so the next smaller unit reads only
            // the remainder.
            var sanitizedDuration = duration
            // mutableMapOf keeps insertion order, so the text below is built as days, then hours,
            // then minutes.
            val sanitizedComponents = mutableMapOf<TimeUnit, Long>()
            // A passed target shows zeros instead of negative parts.
            if (sanitizedDuration.isNegative) {
                sanitizedComponents[TimeUnit.DAYS] = 0
                sanitizedComponents[TimeUnit.HOURS] = 0
                sanitizedComponents[TimeUnit.MINUTES] = 0
                sanitizedComponents[TimeUnit.SECONDS] = 0
            } else {
                if (remainingDays > 0) {
                    sanitizedDuration = sanitizedDuration.minusDays(remainingDays)
                }
                sanitizedComponents[TimeUnit.DAYS] = remainingDays

                // For 1 day 2 h 3 min 4 s, days gives 1 and leaves 2 h 3 min 4 s. Hours then gives
                // 2, minutes gives 3 and seconds gives 4.
                remainingHours = sanitizedDuration.toHours()
                if (remainingHours > 0) {
                    sanitizedDuration = sanitizedDuration.minusHours(remainingHours)
                }
                sanitizedComponents[TimeUnit.HOURS] = remainingHours

                remainingMinutes = sanitizedDuration.toMinutes()
                if (remainingMinutes > 0) {
                    sanitizedDuration = sanitizedDuration.minusMinutes(remainingMinutes)
                }
                sanitizedComponents[TimeUnit.MINUTES] = remainingMinutes

                remainingSeconds = sanitizedDuration.seconds
                if (remainingSeconds > 0) {
                    sanitizedDuration = sanitizedDuration.minusSeconds(remainingSeconds)
                }
                sanitizedComponents[TimeUnit.SECONDS] = remainingSeconds
            }

            // The seconds entry has no case here, so the example above renders as "1d:2h:3m".
            val remainingTime = buildString {
                sanitizedComponents.forEach { (unit, component) ->
                    when (unit) {
                        TimeUnit.DAYS -> append("${component}d:")
                        TimeUnit.HOURS -> append("${component}h:")
                        TimeUnit.MINUTES -> append("${component}m")
                        else -> Unit
                    }
                }
            }
            // The text is fixed at 200 dp wide on one line. Its style is the not-discounted price
            // style with the attribute-description padding, or no theme when the theme,
            // currentPrice or notDiscounted is null.
            TextBlock(
                modifier = Modifier.width(200.dp),
                maxLines = 1,
                text = remainingTime,
                theme =
                theme?.currentPrice?.notDiscounted?.let {
                    it.copy(
                        padding = theme.attributeDescription?.padding
                            ?: Padding.empty
                    )
                },
            )
        }


        /**
         * Stacks the product name, at most two lines, above the attribute row.
         */
        @Composable
        fun renderDetails(
            modifier: Modifier = Modifier,
            state: ProductState,
            theme: ProductCellTheme?,
            metafieldAttributes: List<MetafieldAttribute>,
        ) {
            // The height falls back to 126 dp when the theme or its detailsViewHeight is null, and
            // both the name and the attributes must fit in it.
            Column(
                modifier = Modifier.height((theme?.detailsViewHeight ?: 126f).dp),
            ) {
                TextBlock(
                    text = state.productName,
                    theme = theme?.subtitle,
                    maxLines = 2,
                )
                renderAttributes(state, theme, metafieldAttributes)
            }
        }

        /**
         * Draws one non-price attribute as a 100 dp high column: its title, then content chosen by
         * the metafield type.
         */
        @Composable
        fun renderMetafieldAttribute(
            modifier: Modifier,
            theme: ProductCellTheme?,
            metafieldAttribute: MetafieldAttribute,
            metafieldState: ProductMetaFieldState,
        ) {
            Column(
                modifier = modifier.height(100.dp),
                verticalArrangement = N.m.c,
                horizontalAlignment = x0.b_2.m,
            ) {
                TextBlock(
                    modifier = Modifier,
                    text = metafieldAttribute.title ?: "",
                    theme = theme?.attributeDescription,
                )
                Spacer(Modifier.a(0.3f))
                // Types other than these two show only the title between the spacers.
                when (metafieldAttribute.metafieldType) {
                    "image" -> {
                        // The metafield value is used directly as the image URI.
                        val imageUri = metafieldState.value
                        renderImage(
                            modifier = Modifier.j(0.dp, 30.dp),
                            imageUri = imageUri,
                            contentScale = ContentScale.e,
                        )
                    }

                    "countdown" -> {
                        renderCountdown(theme, metafieldState)
                    }
                }
                Spacer(Modifier.a(0.3f))
            }
        }

        /**
         * Lays out the price column first, then one weighted column per non-price attribute the
         * product has, with 26 dp gaps between them.
         */
        @Composable
        fun renderAttributes(
            state: ProductState,
            theme: ProductCellTheme?,
            metafieldAttributes: List<MetafieldAttribute>,
        ) {
            Row(
                modifier = Modifier
                    .t()
                    .d(1.0f),
                horizontalArrangement = N.m.f,
                verticalAlignment = x0.b_2.l,
            ) {
                Column(
                    modifier = Modifier.height(100.dp),
                    verticalArrangement = N.m.c,
                    horizontalAlignment = x0.b_2.m,
                ) {
                    // Only the first attribute of type "price" is considered.
                    val priceMetafield =
                        metafieldAttributes.firstOrNull { it.metafieldType == "price" }
                    val priceMetafieldState =
                        priceMetafield?.let { attribute ->
                            state.metaFields.firstOrNull {
                                // A match needs the same key and a value that parses to a number
                                // above zero. "19.99" passes, while "0", "-5", "abc" or null all
                                // count as 0.0 and are rejected.
                                it.key == attribute.metafieldKey &&
                                    (it.value?.toDoubleOrNull() ?: 0.0) > 0.0
                            }
                        }
                    // The title is taken only when a positive metafield was found, so the label
                    // and the value switch source together.
                    val priceMetafieldTitle =
                        priceMetafield?.takeIf { priceMetafieldState != null }?.title
                    TextBlock(
                        text =
                        priceMetafieldTitle
                            ?: stringResource(com.dorravex.android.R.string.product_cell_price_label),
                        theme = theme?.attributeDescription,
                    )
                    Spacer(Modifier.a(0.3f))
                    TextBlock(
                        text =
                        if (priceMetafieldState != null && priceMetafieldTitle != null) {
                            priceMetafieldState.value.orEmpty()
                        } else {
                            state.currentPrice.originalPrice
                        },
                        theme =
                        theme?.currentPrice?.notDiscounted?.let {
                            it.copy(
                                padding = theme.attributeDescription?.padding
                                    ?: Padding.empty,
                            )
                        },
                    )
                    Spacer(Modifier.a(0.3f))
                }
                // Fixed gap between the price column and the first other attribute.
                Spacer(Modifier.width(26.dp))

                // Attributes whose key matches no metafield on the product are skipped, and when
                // keys repeat only the first metafield is shown. Price attributes are left out
                // here because the price column already covers them.
                metafieldAttributes.forEach { metafieldAttribute ->
                    state.metaFields
                        .firstOrNull {
                            it.key == metafieldAttribute.metafieldKey
                        }
                        ?.let { metafieldState ->
                            if (metafieldAttribute.metafieldType != "price") {
                                // Weight 1f splits the width left over after the price column
                                // equally among the attributes shown.
                                renderMetafieldAttribute(
                                    modifier = Modifier.weight(1f),
                                    theme = theme,
                                    metafieldAttribute = metafieldAttribute,
                                    metafieldState = metafieldState,
                                )
                                Spacer(Modifier.width(26.dp))
                            }
                        }
                }
            }
        }

        /**
         * Stacks the image box above the details, passing the wishlist and basket callbacks and
         * the favourite flag straight to the image box.
         */
        @Composable
        fun renderProductCell(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            showFavouriteIcon: Boolean,
            additionalProductAttributes: List<MetafieldAttribute>,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit,
        ) {
            Column(modifier = modifier) {
                // This starts from a fresh Modifier, since the caller's modifier is applied to the
                // Column. With heightMultiplier 1.5 the ratio is 1/1.5 ≈ 0.667, so a 120 dp wide
                // image is 180 dp tall. A null multiplier leaves the modifier unchanged.
                val imageModifier = Modifier.run {
                    // The height is the width times the multiplier, so the ratio is its inverse.
                    theme?.heightMultiplier?.let {
                        aspectRatio(1f / it)
                    } ?: this
                }
                renderImageBox(
                    modifier = imageModifier,
                    state = state,
                    options = options,
                    imageUrl = state.imageUrl,
                    showFavouriteIcon = showFavouriteIcon,
                    horizontalAlignment = x0.b_2.g,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    onAddToBasketClicked = onAddToBasketClicked,
                    theme = theme
                )
                // renderDetails is called with its default Modifier.
                renderDetails(
                    state = state,
                    theme = theme,
                    metafieldAttributes = additionalProductAttributes,
                )
            }
        }
    }
}
