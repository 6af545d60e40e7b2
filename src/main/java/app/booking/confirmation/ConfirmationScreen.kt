/*
 * Renders a product confirmation view from a ProductCustomTheme: the product name and description
 * as fixed-style centered labels, the product's first matching image, one card for each related
 * product, and then a product list section. Nothing is stored here. Every value comes from the
 * arguments or from the config read through LocalConfigProvider, and the callbacks are only passed
 * on. The cards get openNewProduct and onAddToBagClicked. The wishlist, restock and quantity
 * callbacks reach only ProductListSection.
 */
package app.booking.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.LocalConfigProvider
import pricing.PriceFormatter
import app.currency.CurrencyHandler
import app.product.card.ProductCard
import app.product.state.ProductCustomTheme
import app.prefs.ScreenOrigin
import app.ui.image.ThemedImageLabel
import app.ui.support.LabelText
import app.ui.label.ProductListSection
import app.ui.modifier.applyPadding
import app.utils.AppUtils
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import java.math.BigDecimal
import kotlin.collections.getOrNull

/**
 * This object holds no state, so Show can be called from any composable that supplies the theme
 * state and the callbacks.
 */
internal object ConfirmationScreen {
    /**
     * FlowColumn is an experimental layout API, so this opt-in is needed for the call further
     * down.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Show(
        state: ProductCustomTheme,
        imagePreferenceContext: ImagePreferenceContext,
        currencyHandler: CurrencyHandler,
        localFormat: PriceFormatter,
        openNewProduct: (Product) -> Unit,
        onAddToWishlistClicked: () -> Unit,
        onAddToBagClicked: ((BigDecimal, Int) -> Unit),
        onSubscribeToRestockNotification: (String) -> Unit,
        onQuantityUpdated: (Int, String?, Int) -> Unit,
    ) {
        // The config is read once for each composition. It feeds both the image lookup and the
        // image height multiplier, and reading it requires a composable context.
        val configProvider = LocalConfigProvider.current
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .applyPadding(Padding(top = 32, bottom = 32)),
        ) {
            // With a null product, the name label shows an empty string. The text is uppercased,
            // and the start-only padding of 64 moves its centering area toward the end.
            LabelText(
                text = state.product?.name ?: "",
                theme =
                    LabelTheme(
                        fontStyle =
                            TextStyle(
                                fontFamily = "bold",
                                fontSize = 20,
                                color = "#000000",
                                uppercase = true,
                            ),
                        alignment = LabelAlignment.Center,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .applyPadding(Padding(start = 64)),
            )
            // The description uses a lighter 16-size style, and its start padding is only 16.
            LabelText(
                text = state.product?.description ?: "",
                theme =
                    LabelTheme(
                        fontStyle =
                            TextStyle(
                                fontFamily = "medium",
                                fontSize = 16,
                                color = "#000000",
                            ),
                        alignment = LabelAlignment.Center,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .applyPadding(Padding(start = 16)),
            )

            // The main image is the url of the first entry from the lookup. It becomes null when
            // the product, the returned list or its first element is missing, because getOrNull(0)
            // also covers an empty list.
            val mainImage =
                state.product
                    ?.let {
                        AppUtils.getProductImagesByAltText(
                            it,
                            imagePreferenceContext,
                            ScreenOrigin.PDP,
                            configProvider,
                            true,
                        )?.getOrNull(0)?.url
                    }
            // When there is no image url, the image is left out entirely and takes no space.
            if (mainImage != null) {
                ThemedImageLabel(
                    imageUrl = mainImage,
                    modifier =
                        Modifier
                            .applyPadding(Padding(start = 16, end = 4)),
                    imageTheme =
                        ImageTheme(
                            aspectHeight =
                                (configProvider.config.heightMultiplier)
                                    .toFloat(),
                            maxHeight = 500,
                        ),
                )
            }

            FlowColumn {
                // map is used here only for its side effect, so each entry in state.products emits
                // one ProductCard and the returned list is dropped.
                state.products.map {
                    ProductCard(
                        it,
                        imagePreferenceContext,
                        currencyHandler,
                        localFormat,
                        openNewProduct,
                        onAddToBagClicked,
                    )
                }
            }

            // The section receives the whole state and all five callbacks, so changes to what it
            // shows do not affect the cards above it.
            ProductListSection(
                state = state,
                openNewProduct = openNewProduct,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBagClicked = onAddToBagClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
            )
        }
    }
}
