/*
 * Renders one item of a composable list, and an integer mode fixed at construction picks what it
 * draws. The private constructor keeps everything in untyped slots. Each public constructor fills
 * those slots in its own order, and Content casts them back by mode, so what a slot means depends
 * on which constructor built the instance. Modes 0 and 1 draw an OTP digit field tied to the
 * verify state and the view model. Any other mode draws the related-product images and an optional
 * "see more" button.
 */
package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.fields.VennTextField
import app.grid.GridStyleLambda
import app.images.ProductImage
import app.labels.LabelButton
import app.modifiers.thenIf
import app.products.RelatedProductsClickLambda
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.vlayout.VRelatedProductsGrid
import androidx.compose.ui.focus.FocusManager

/**
 * Composable item content: one OTP digit field (modes 0 and 1, the latter
 * without keyboard actions) or the related-products row (mode 2).
 */
internal class OtpContentLambda private constructor(
    private val mode: Int,
    private val source: Any,
    private val index: Int,
    private val data: Any?,
    private val config: Any,
    private val flagState: MutableState<*>,
    private val target: Any,
    private val extra: Any,
) {

    /**
     * Always sets mode 2. visibleCount goes into the index slot and sets how many related products
     * are drawn. showSeeMore goes into flagState, isExpanded into target and countState into
     * extra.
     */
    constructor(
        productState: ProductState,
        visibleCount: Int,
        grid: VRelatedProductsGrid,
        onProductClick: (Any?) -> Unit,
        showSeeMore: MutableState<Boolean>,
        isExpanded: MutableState<Boolean>,
        countState: k0.b0_2,
    ) : this(2, productState, visibleCount, grid, onProductClick, showSeeMore, isExpanded, countState)

    /**
     * The caller's mode is stored unchanged, so a value other than 0 or 1 sends Content into the
     * product branch, where these slots fail their casts.
     */
    constructor(
        focusRequesters: ArrayList<FocusRequester>,
        index: Int,
        otpCode: List<String>?,
        otpTheme: OtpTheme,
        uiState: MutableState<State<VerifyState>>,
        viewModel: OtpViewModel,
        focusManager: FocusManager,
        mode: Int,
    ) : this(mode, focusRequesters, index, otpCode, otpTheme, uiState, viewModel, focusManager)

    @Composable
    fun Content() {
        when (mode) {
            0, 1 -> {
                @Suppress("UNCHECKED_CAST")
                val focusRequesters = source as ArrayList<FocusRequester>
                val modifier = androidx.compose.foundation.layout.c_2.b(
                    Modifier.focusRequester(focusRequesters[index]),
                    1.0f,
                )
                @Suppress("UNCHECKED_CAST")
                val otpCode = data as List<String>?
                val value = otpCode?.getOrNull(index) ?: ""
                val otpTheme = config as OtpTheme
                val textField = otpTheme.textField
                // Only the padding of the enabled style changes, to 8 on the left and right.
                // Without a textField theme, null is passed and the field uses its own defaults.
                val theme = if (textField != null) {
                    textField.copy(
                        enabled = otpTheme.textField?.enabled?.copy(padding = Padding(left = 8, right = 8)),
                    )
                } else {
                    null
                }
                // In this mode flagState holds a State<VerifyState>. While loading, the field
                // turns read-only but stays enabled.
                @Suppress("UNCHECKED_CAST")
                val isLoading = (flagState.value as State<VerifyState>).value.isLoading
                // Digit fields from the sixth on use a different IME action
                val imeAction = if (index < 5) 6 else 7
                val keyboardOptions = W.b0_2(0, 3, imeAction, 113)
                val viewModel = target as OtpViewModel
                val focusManager = extra as FocusManager
                // Only mode 0 passes keyboard actions, which move focus onward through
                // FocusNextLambda. Both modes give their own mode to OtpDigitChangeLambda.
                if (mode == 0) {
                    val keyboardActions = W.a0_2(FocusNextLambda(index, focusRequesters), null, 59)
                    VennTextField(
                        modifier = modifier,
                        enabled = true,
                        readOnly = isLoading,
                        textAlign = q1.k_2(1),
                        value = value,
                        theme = theme,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        onValueChange = OtpDigitChangeLambda(viewModel, index, focusManager, 0),
                        maxLines = 1,
                    )
                } else {
                    VennTextField(
                        modifier = modifier,
                        enabled = true,
                        readOnly = isLoading,
                        textAlign = q1.k_2(1),
                        value = value,
                        theme = theme,
                        keyboardOptions = keyboardOptions,
                        onValueChange = OtpDigitChangeLambda(viewModel, index, focusManager, 1),
                        maxLines = 1,
                    )
                }
            }
            else -> {
                val productState = source as ProductState
                val grid = data as VRelatedProductsGrid
                @Suppress("UNCHECKED_CAST")
                val onProductClick = config as (Any?) -> Unit
                // This draws the first visibleCount related products. subList throws if
                // visibleCount is larger than the list size.
                for (product in productState.relatedProductIds.subList(0, index)) {
                    ProductImage(
                        modifier = io.sentry.config.a_2.M(
                            Modifier.thenIf(product.productId == productState.id, null, GridStyleLambda(grid, 15)),
                            RelatedProductsClickLambda(product, productState, onProductClick),
                        ),
                        image = product.image,
                        theme = grid.productImage,
                    )
                }
                // The button shows only while showSeeMore is true and isExpanded is false.
                @Suppress("UNCHECKED_CAST")
                if ((flagState as MutableState<Boolean>).value) {
                    @Suppress("UNCHECKED_CAST")
                    val isExpanded = target as MutableState<Boolean>
                    if (!isExpanded.value) {
                        // Counts the products beyond three, whatever visibleCount is. With 8
                        // related ids the label reads "+5", and with 2 it reads "+-1".
                        val text = "+" + (productState.relatedProductIds.size - 3)
                        val seeMoreButton = grid.seeMoreButton
                        // When the grid has no seeMoreButton theme, a fallback theme with 16-size
                        // black text is used. The click handler gets productState, countState and
                        // isExpanded, with code 9.
                        LabelButton(
                            text = text,
                            theme = seeMoreButton
                                ?: LabelTheme(textStyle = TextStyle(fontSize = 16, textColor = "#000000")),
                            onClick = RelatedProductsClickLambda(productState, extra as k0.b0_2, isExpanded, 9),
                        )
                    }
                }
            }
        }
    }
}
