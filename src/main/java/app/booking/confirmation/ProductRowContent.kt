/*
 * Draws one product row: the first matching image, the product name, the formatted price and an
 * embedded Android view for adding the item to the bag. All inputs are fixed when the object is
 * constructed. Calling the instance as a function inside a composition then emits the column. The
 * price comes from its own constructor argument instead of productState, and onAddToBag reaches
 * only the view factory.
 */
package app.booking.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.core2.ConfigProvider
import pricing.PriceFormatter
import app.prefs.ScreenOrigin
import app.ui.image.ThemedImageLabel
import app.ui.support.LabelText
import ui.modules.AddToBagViewLambda as SwitchLambda
import app.ui.modifier.applyPadding
import app.utils.AppUtils
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import java.math.BigDecimal
import kotlin.collections.getOrNull

/**
 * The caller supplies price separately, and it may differ from any price held in productState.
 * themeProvider is used both to look up images and to read the height multiplier.
 */
internal class ProductRowContent(
    private val productState: ProductState,
    private val imagePreferenceContext: ImagePreferenceContext,
    private val themeProvider: ConfigProvider,
    private val priceFormatter: PriceFormatter,
    private val price: BigDecimal,
    private val onAddToBag: ((BigDecimal, Int) -> Unit),
) {
    /**
     * Because this is an operator invoke, an instance can be called like a composable function, as
     * row(). It has to run within composition.
     */
    @Composable
    operator fun invoke() {
        Column {
            // The image lookup matches ConfirmationScreen's. It yields the first image's url, or
            // null when the product, the list or its first entry is missing.
            val imageUrl =
                productState.product
                    ?.let { product ->
                        AppUtils
                            .getProductImagesByAltText(
                                product,
                                imagePreferenceContext,
                                ScreenOrigin.PDP,
                                themeProvider,
                                true,
                            )?.getOrNull(0)
                            ?.url
                    }
            // When there is no image url, the 64dp top and bottom padding of the image area is not
            // drawn either.
            if (imageUrl != null) {
                ThemedImageLabel(
                    imageUrl =
                        imageUrl,
                    modifier =
                        Modifier
                            .applyPadding(Padding(start = 16, top = 64, bottom = 64)),
                    imageTheme =
                        ImageTheme(
                            aspectHeight = (themeProvider.config.heightMultiplier).toFloat(),
                        ),
                )
            }

            // The name comes from productState.productName, not from the product object, so it
            // does not depend on the image lookup above.
            LabelText(
                text = productState.productName,
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .applyPadding(Padding(start = 16, top = 16, bottom = 16)),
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
            )

            // The label shows the constructor's price run through the formatter, and is bold to
            // set it apart from the name.
            LabelText(
                text = priceFormatter.formatPrice(price, null),
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .applyPadding(Padding(start = 16, top = 16, bottom = 16)),
                theme =
                    LabelTheme(
                        fontStyle =
                            TextStyle(
                                fontFamily = "bold",
                                fontSize = 16,
                                color = "#000000",
                            ),
                        alignment = LabelAlignment.Center,
                    ),
            )

            // AndroidView runs the SwitchLambda factory only when the view is first created. The
            // onAddToBag and productState captured here are therefore the ones present at that
            // moment.
            AndroidView(
                factory = SwitchLambda(18, onAddToBag, productState),
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .applyPadding(Padding(16, 16, 16, 16)),
            )
        }
    }
}
