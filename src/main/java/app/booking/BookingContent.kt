@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking

import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.components.LoadingIndicator
import app.ui.modifier.noRippleClickable
import app.ui.productcell.ProductImage
import app.ui.productcell.ProductPrice
import app.ui.productcell.ProductTitle
import app.ui.productcell.QuantityPicker
import app.ui4.ComposeHelpers
import com.dorravex.model.config.LoyaltyBadge
import com.dorravex.model.config.Store
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.Choice
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One class serves two unrelated bodies. The constructor used sets the mode, and the other mode's
 * lateinit fields stay unset, so reading them would throw UninitializedPropertyAccessException.
 * The booking mode (its fields, constructor and BookingBody) moved to BookingFormContent.kt.
 */
class BookingContent {

    // Selects which of the two bodies this instance renders
    private var mode: Int = 0

    // ===== Product mode =====
    private lateinit var contentTracker: MutableState<Unit>
    private lateinit var layoutScope: ConstraintLayoutScope
    private lateinit var onHelpersChanged: () -> Unit
    private lateinit var state: ProductState
    private lateinit var options: ProductCellOptions
    private var cellTheme: ProductCellTheme? = null
    private var origin: RecommendationsOrigin? = null

    private lateinit var onQuantityChange: (ProductState, Int) -> Unit
    private lateinit var onClick: (DetailsArgs) -> Unit
    private lateinit var onCopy: (ProductViewModel) -> Unit

    constructor(
        contentTracker: MutableState<Unit>,
        layoutScope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        productState: ProductState,
        productOptions: ProductCellOptions,
        productTheme: ProductCellTheme?,
        origin: RecommendationsOrigin?,
        onQuantityChange: (ProductState, Int) -> Unit,
        onClick: (DetailsArgs) -> Unit,
        onCopy: (ProductViewModel) -> Unit
    ) {
        this.mode = 1
        this.contentTracker = contentTracker
        this.layoutScope = layoutScope
        this.onHelpersChanged = onHelpersChanged
        this.state = productState
        this.options = productOptions
        this.cellTheme = productTheme
        this.origin = origin
        this.onQuantityChange = onQuantityChange
        this.onClick = onClick
        this.onCopy = onCopy
    }

    @Composable
    operator fun invoke() {
        // Only 0 selects the booking body; every other value renders the product body.
        when (mode) {
            0 -> BookingBody()
            else -> ProductBody()
        }
    }

    // ===== Product body =====
    @Composable
    private fun ProductBody() {
        // Writing the tracker on every composition invalidates whatever reads it, so the layout is
        // measured again after this content recomposes.
        contentTracker.value = Unit
        // The hash is read before reset, which clears the scope's helpers. Comparing it after the
        // refs and barriers are rebuilt shows whether they differ from the last composition.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        with(layoutScope) {
            // Refs are recreated after each reset. The destructuring order fixes which ref each
            // child gets.
            val (imageRef, titleRef, badgesRef, noteRef, priceRef, quantityRef) = createRefs()
            // These barriers wrap only the image, so the title, price and picker follow its top,
            // bottom and end edges.
            val imageTop = createTopBarrier(imageRef)
            val imageBottom = createBottomBarrier(imageRef)
            val imageEnd = createEndBarrier(imageRef)
            // The title's end follows this barrier, so the title stays clear of the badge row.
            val badgesStart = createStartBarrier(badgesRef)

            ProductImage(
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(0.3f),
                state = state,
                options = options,
                theme = cellTheme,
                origin = origin,
                onQuantityChange = onQuantityChange,
                onClick = onClick,
                onCopy = onCopy
            )

            val st = state
            val t = cellTheme
            ProductTitle(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(imageTop)
                    start.linkTo(imageEnd)
                    end.linkTo(badgesStart)
                    // The width fills the space between the image and the badges, so a long title
                    // wraps there instead of running under the badges.
                    width = Dimension.fillToConstraints
                },
                state = st,
                theme = t
            )

            st.note?.let {
                ComposeHelpers(
                    modifier = Modifier.constrainAs(noteRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(imageEnd)
                    },
                    maxLines = 2,
                    minLines = 1,
                    text = it,
                    theme = t?.attributeDescription,
                    softWrap = false
                )
            }

            ProductPrice(
                modifier = Modifier.constrainAs(priceRef) {
                    bottom.linkTo(imageBottom)
                    start.linkTo(imageEnd)
                },
                state = st,
                theme = t
            )

            // Without the picker, nothing is placed at the parent's bottom end and quantityRef
            // stays unconstrained.
            if (options.isQuantityPickerEnabled) {
                QuantityPicker(
                    modifier = Modifier.constrainAs(quantityRef) {
                        bottom.linkTo(imageBottom)
                        end.linkTo(parent.end)
                    },
                    state = st,
                    onQuantityChange = onQuantityChange
                )
            }

            Row(
                modifier = Modifier.constrainAs(badgesRef) {
                    top.linkTo(imageTop)
                    end.linkTo(parent.end)
                }
            ) {
                st.loyaltyBadges.forEach { lb: LoyaltyBadge ->
                    val text = lb.content?.text ?: ""
                    ComposeHelpers(
                        text = text,
                        theme = lb.content?.copy(padding = Padding.empty),
                        softWrap = false
                    )
                }
            }
        }
        // Re-applies the layout's helpers when the barriers changed
        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs only after this composition is applied, so the callback never fires
            // for a composition that is discarded, and it fires only when the hash changed.
            SideEffect(onHelpersChanged)
        }
    }
}
