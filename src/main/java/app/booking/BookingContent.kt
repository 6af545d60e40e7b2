/*
 * Renders one of two Compose bodies from a single class: a booking form where the user picks a
 * meeting type, store, day, time of day, duration and a note before requesting an appointment, or
 * a product cell laid out inside a supplied ConstraintLayout scope. Each secondary constructor
 * fills only the fields of its own body and sets mode, and invoke() branches on mode, so the
 * lateinit fields of the other body stay unset and must never be read. The booking body writes the
 * user's picks into MutableStates the caller passes in and routes date, note and request actions
 * to the view model. The product body rebuilds its constraints on every composition and reports
 * changed helpers to the caller through a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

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
import com.dorravex.android.ui.BookingViewModel
import loading.LoadingIndicator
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
 * Holds the inputs for both bodies in one object; which group of fields is valid depends solely on
 * the constructor that built the instance.
 */
class BookingContent {

    // Selects which of the two bodies this instance renders
    private var mode: Int = 0

    // ===== Booking mode =====
    private var theme: BookingTheme? = null
    /**
     * Supplies the meeting types and store list from its config and formats dates; it also
     * receives the date, note and appointment actions from this body.
     */
    private lateinit var viewModel: BookingViewModel
    /**
     * These MutableStates belong to the caller; the body only writes them from click handlers and
     * reads them back to pick the highlighted style.
     */
    private lateinit var choiceState: MutableState<Choice?>
    private lateinit var storeIdState: MutableState<String?>
    /**
     * Read-only here; its selectedDate decides which date chip is highlighted and what the third
     * chip shows.
     */
    private lateinit var uiState: State<CalendarState>
    private lateinit var timeOfDayState: MutableState<String?>
    private lateinit var durationState: MutableState<String?>
    /**
     * Needed because sheetState.show() suspends and must run inside a coroutine launched from a
     * click handler.
     */
    private lateinit var scope: CoroutineScope
    private lateinit var sheetState: ModalBottomSheetState
    /**
     * A plain field, not a State, so a new note or loading flag reaches the screen only through a
     * new instance; null means no note and no loading indicator.
     */
    private var slot: ReadyState? = null

    constructor(
        sheetState: ModalBottomSheetState,
        theme: BookingTheme?,
        choiceState: MutableState<Choice?>,
        storeIdState: MutableState<String?>,
        uiState: State<CalendarState>,
        timeOfDayState: MutableState<String?>,
        durationState: MutableState<String?>,
        scope: CoroutineScope,
        viewModel: BookingViewModel,
        slot: ReadyState?
    ) {
        // Mode 0 makes invoke() render the booking body.
        this.mode = 0
        this.sheetState = sheetState
        this.theme = theme
        this.choiceState = choiceState
        this.storeIdState = storeIdState
        this.uiState = uiState
        this.timeOfDayState = timeOfDayState
        this.durationState = durationState
        this.scope = scope
        this.viewModel = viewModel
        this.slot = slot
    }

    // ===== Product mode =====
    private lateinit var contentTracker: MutableState<Unit>
    /**
     * Shared with the caller; the product body resets and refills it on every composition, so the
     * caller must not keep refs from an earlier pass.
     */
    private lateinit var layoutScope: ConstraintLayoutScope
    /**
     * Called through SideEffect after a composition in which the layout's helpers hash changed.
     */
    private lateinit var onHelpersChanged: () -> Unit
    private lateinit var state: ProductState
    private lateinit var options: ProductCellOptions
    private var cellTheme: ProductCellTheme? = null
    /**
     * Only forwarded to ProductImage; null is passed through as is.
     */
    private var origin: RecommendationsOrigin? = null

    /**
     * These callbacks are forwarded unchanged, the quantity one to both ProductImage and
     * QuantityPicker.
     */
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
        // Any mode other than 0 renders the product body; this constructor uses 1.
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
        // Only the two constructors set mode, to 0 or 1, so each instance always renders the same
        // body.
        when (mode) {
            0 -> BookingBody()
            else -> ProductBody()
        }
    }

    // ===== Booking body =====
    @Composable
    private fun BookingBody() {
        // Remembered so the keyboard listener and the special-requests field share one requester
        // across recompositions.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()
        val view = LocalView.current
        // Keeps the focused request field visible while the keyboard is shown
        DisposableEffect(view) {
            // Runs on every global layout pass, so bringIntoView is requested again on each pass
            // while the keyboard stays visible, not just when it opens.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                // Missing root insets make the comparison false, so the keyboard is then treated
                // as hidden.
                val imeVisible = ViewCompat.getRootWindowInsets(view)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                if (imeVisible) {
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // Keyed on the view, so a new view removes the old listener before adding one to the
            // new tree.
            onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }

        // Copied to a local so the nullable theme can be checked once per use; labels and sections
        // with a null theme entry are skipped, while chips still render with a null style.
        val t = theme

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The meeting-type picker and its header image appear only when the theme defines
            // meetingTypes.
            val meetingTypes = t?.meetingTypes
            if (meetingTypes != null) {
                // Taken from the view model's config rather than from t; if that list is empty or
                // missing, firstChoice is null and a null selection then counts as equal to it.
                val firstChoice = viewModel.configProvider.themeConfig.bookingTheme
                    ?.meetingTypes?.choices?.firstOrNull()
                // The first choice gets one header image and every other value gets the other;
                // with a non-empty list, a null selection falls to the else branch.
                if (choiceState.value == firstChoice) {
                    // Sized to the full screen width rather than the parent, and Crop fills the
                    // fixed 240 dp height without distortion.
                    Image(
                        painter = painterResource(2131231917),
                        contentDescription = null,
                        modifier = Modifier
                            .width(LocalConfiguration.current.screenWidthDp.dp)
                            .height(240.dp),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(2131231918),
                        contentDescription = null,
                        modifier = Modifier
                            .width(LocalConfiguration.current.screenWidthDp.dp)
                            .height(240.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // One column per choice; a tap stores the choice, and the selected one gets
                    // the selectedText style plus an 8 dp black dot below it, matched with == on
                    // Choice.
                    for (choice in meetingTypes.choices) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            val style = if (choice == choiceState.value) {
                                meetingTypes.selectedText
                            } else {
                                meetingTypes.text
                            }
                            ComposeHelpers(
                                modifier = Modifier.noRippleClickable { choiceState.value = choice },
                                text = choice.labelText,
                                theme = style,
                                softWrap = false
                            )
                            if (choiceState.value == choice) {
                                Box(
                                    modifier = Modifier
                                        .size(8.dp)
                                        .background(Color.Black, CircleShape)
                                )
                            }
                        }
                    }
                }
            }

            t?.headerText?.let {
                // Shows the selected choice's description, or an empty string when nothing is
                // selected.
                ComposeHelpers(text = choiceState.value?.descriptionText ?: "", theme = it)
            }

            Column(modifier = Modifier.padding(start = 8.dp)) {
                t?.label?.let { ComposeHelpers(text = "CHOOSE STORE", theme = it) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // A tap stores only the store id, and highlighting compares ids, so stores
                    // sharing an id would highlight together.
                    viewModel.configProvider.appConfig.stores.forEach { store: Store ->
                        ComposeHelpers(
                            modifier = Modifier.noRippleClickable { storeIdState.value = store.id },
                            text = store.name,
                            theme = if (store.id == storeIdState.value) t?.selected else t?.unselected,
                            softWrap = false
                        )
                    }
                }

                t?.label?.let { ComposeHelpers(text = "WHAT DAY", theme = it) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Quick-pick dates are recomputed from the device date on every recomposition:
                    // if today is day N, the two chips show N+7 and N+8.
                    val firstDate = LocalDate.now().plusDays(7L)
                    val secondDate = firstDate.plusDays(1L)
                    // Selecting a quick date goes through the view model, and the highlight
                    // follows uiState rather than a local state.
                    ComposeHelpers(
                        modifier = Modifier.noRippleClickable { viewModel.selectDate(firstDate) },
                        text = viewModel.formatDate(firstDate),
                        theme = if (firstDate == uiState.value.selectedDate) t?.selected else t?.unselected,
                        softWrap = false
                    )
                    ComposeHelpers(
                        modifier = Modifier.noRippleClickable { viewModel.selectDate(secondDate) },
                        text = viewModel.formatDate(secondDate),
                        theme = if (secondDate == uiState.value.selectedDate) t?.selected else t?.unselected,
                        softWrap = false
                    )
                    // When the selected date matches neither quick date, the third chip shows that
                    // date in the selected style; otherwise it shows the fixed label unselected.
                    val otherDateText = if (firstDate != uiState.value.selectedDate &&
                        secondDate != uiState.value.selectedDate
                    ) {
                        viewModel.formatDate(uiState.value.selectedDate)
                    } else {
                        "OTHER DATES"
                    }
                    val otherDateStyle = if (firstDate != uiState.value.selectedDate &&
                        secondDate != uiState.value.selectedDate
                    ) {
                        t?.selected
                    } else {
                        t?.unselected
                    }
                    // Tapping the third chip opens the bottom sheet instead of picking a date
                    // itself.
                    ComposeHelpers(
                        modifier = Modifier.noRippleClickable { scope.launch { sheetState.show() } },
                        text = otherDateText,
                        theme = otherDateStyle,
                        softWrap = false
                    )
                }

                t?.label?.let { ComposeHelpers(text = "TIME OF DAY", theme = it) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The stored value is the label string itself, so the state and the displayed
                    // text are identical.
                    listOf("MORNING", "AFTERNOON", "EVENING").forEach { option ->
                        ComposeHelpers(
                            modifier = Modifier.noRippleClickable { timeOfDayState.value = option },
                            text = option,
                            theme = if (option == timeOfDayState.value) t?.selected else t?.unselected,
                            softWrap = false
                        )
                    }
                }

                t?.label?.let { ComposeHelpers(text = "DURATION", theme = it) }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Stores the bare minutes string such as "60"; only the displayed text adds
                    // the unit, and the bare string is what requestAppointment receives.
                    listOf("30", "60").forEach { option ->
                        ComposeHelpers(
                            modifier = Modifier.noRippleClickable { durationState.value = option },
                            text = "$option MIN",
                            theme = if (option == durationState.value) t?.selected else t?.unselected,
                            softWrap = false
                        )
                    }
                }

                Spacer(modifier = Modifier.size(16.dp))
                Divider(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .fillMaxWidth(),
                    color = Color.Black
                )

                t?.label?.let { ComposeHelpers(text = "SPECIAL REQUESTS?", theme = it) }

                // Read into a local once so the text field and the book button see the same slot
                // in this composition.
                val currentSlot = slot
                val specialRequests = currentSlot?.note
                // Without an entered text the field shows the placeholder as its value
                val fieldText = specialRequests ?: stringResource(2131953220)
                // Every edit is forwarded to setNote, but the field displays only slot's note, so
                // typed text appears only after it comes back through a new slot.
                BasicTextField(
                    value = fieldText,
                    onValueChange = { viewModel.setNote(it) },
                    modifier = Modifier
                        .height(80.dp)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused && specialRequests == null) {
                                // After this, specialRequests is an empty string, which keeps the
                                // gray text color until real text is present.
                                viewModel.setNote("")
                            }
                        }
                        .bringIntoViewRequester(bringIntoViewRequester),
                    textStyle = TextStyle(
                        color = if (specialRequests.isNullOrEmpty()) Color.DarkGray else Color.Black,
                        fontSize = 13.sp
                    )
                )

                // The request button exists only when the theme defines bookButton; while the slot
                // is loading, a loader replaces it so the button cannot be tapped.
                t?.bookButton?.let { bookButton ->
                    if (currentSlot != null && currentSlot.loading) {
                        LoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                    } else {
                        ComposeHelpers(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .noRippleClickable {
                                    // Passes the current values of all four states; any of them is
                                    // null if the user has not picked it yet.
                                    viewModel.requestAppointment(
                                        durationState.value,
                                        storeIdState.value,
                                        timeOfDayState.value,
                                        choiceState.value
                                    )
                                },
                            text = "REQUEST APPOINTMENT",
                            theme = bookButton
                        )
                    }
                }

                Spacer(modifier = Modifier.size(16.dp))
            }
        }
    }

    // ===== Product body =====
    @Composable
    private fun ProductBody() {
        // Written on every composition of this body; whether this invalidates readers depends on
        // the policy the caller created the state with.
        contentTracker.value = Unit
        // Captured before reset so the comparison after building the constraints can tell whether
        // the helpers changed.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        // Clears refs and helpers from the previous pass so createRefs and the barriers below
        // start fresh.
        layoutScope.reset()
        with(layoutScope) {
            // All six refs are created every time, even when the note or quantity picker is not
            // shown.
            val (imageRef, titleRef, badgesRef, noteRef, priceRef, quantityRef) = createRefs()
            // Barriers around the single image and the badge row give the title its horizontal
            // bounds and the other parts their vertical anchors.
            val imageTop = createTopBarrier(imageRef)
            val imageBottom = createBottomBarrier(imageRef)
            val imageEnd = createEndBarrier(imageRef)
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
            // The title starts at the image top and fills the space between the image and the
            // badges, so a long title shrinks before it overlaps the badges.
            ProductTitle(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(imageTop)
                    start.linkTo(imageEnd)
                    end.linkTo(badgesStart)
                    width = Dimension.fillToConstraints
                },
                state = st,
                theme = t
            )

            // The note row is drawn only for a non-null note, placed under the title, and limited
            // to two lines.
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

            // The price is anchored to the image bottom, so it lines up with the quantity picker
            // placed on the same bottom edge at the far end.
            ProductPrice(
                modifier = Modifier.constrainAs(priceRef) {
                    bottom.linkTo(imageBottom)
                    start.linkTo(imageEnd)
                },
                state = st,
                theme = t
            )

            // The picker is added only when the options enable it; otherwise quantityRef stays
            // unused.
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
                // A badge with null content shows an empty text with a null style; otherwise its
                // own style is used with padding replaced by Padding.empty so the badges sit
                // flush.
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
            // SideEffect runs after this composition commits, so the callback sees the finished
            // constraints, and it is scheduled only in passes where the hash changed.
            SideEffect(onHelpersChanged)
        }
    }
}
