/*
 * Bundles several unrelated Compose callbacks into one Function2, and caseIndex picks which one
 * runs. Case 0 handles a pointer event for a pinch-and-pan gesture. Every other case is a
 * composable body that takes a Composer and an Int of changed flags. The five generic values carry
 * each case's captured inputs and are cast back to concrete types inside the branch, so the
 * constructor arguments must follow the order the chosen case expects or the casts fail at
 * invocation. Cases 2, 3 and 4 share one ConstraintLayout pattern: write the first MutableState,
 * snapshot and reset the scope's helpers hash, place the children, then compare the hashes. The
 * file-level suppressions and opt-ins let the code call Compose members that are internal or
 * experimental.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.content

import U0.a
import U0.b
import U0.d
import U0.e
import U0.g

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.core2.ConfigProvider
import app.navbar.ImageComposables
import app.storelocator.StoreLocationSuccess
import app.ui.support.LabelText
import app.ui.support.TextBlock
import booking.CalendarComposables
import buttons.TierButtonClick
import kotlinx.coroutines.CoroutineScope
import callbacks.ActionLambda
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.account.LoginAccountTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.vlayout.LoyaltyTier
import constraints.RefConstraint
import effects.EffectLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lambdas.ContentLambda
import login.LoginFragment
import login.LoginScreenAction
import login.LoginScreenConstraints
import modifiers.ThemeModifiers
import positioning.PositionCallback
import productcell.style.ResourceProvider
import theme.ThemeLocals
import tiers.ConstraintLambda
import transactions.TransactionConstraints
import E0.*
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerState
import androidx.compose.ui.graphics.Color

/**
 * Lambda body for the composable content, selected by caseIndex.
 */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the tier-card variant. The arguments land in first through fifth in the order given,
     * and caseIndex is fixed at 3, so invoke draws the tier image and a button that reports clicks
     * through onClick.
     */
    constructor(
        state: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        tier: LoyaltyTier,
        onClick: (LoyaltyTier) -> Unit
    ) : this(state, scope, onHelpersChanged, tier, onClick, 3)

    /**
     * p1 and p2 mean different things per branch. In case 0 they are a PointerEvent and a Boolean;
     * in every other branch they are a Composer and an Int of changed flags. Any caseIndex outside
     * 0 to 6 falls through to the calendar branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val event = p1 as PointerEvent
                val it = p2 as Boolean
                // The zoom and pan work runs only when the Boolean is true. The pointer-count and
                // first-change bookkeeping after this block runs either way.
                if (it) {
                    // With true the centroid size is measured from current pointer positions; with
                    // false it is measured from previous ones.
                    val r1 = event.calculateCentroidSize(true)
                    val g1 = event.calculateCentroidSize(false)
                    // ratio of the current to the previous centroid size is the zoom step
                    val newRatio = if (r1 == 0f || g1 == 0f) 1f else r1 / g1
                    // Worked example: a centroid size of 150 now against 100 before gives a zoom
                    // step of 1.5. If either size is 0, the step is forced to 1, so no zoom is
                    // applied and no division by zero occurs.
                    val pan = event.calculatePan()
                    // Nothing is launched or dispatched when the event neither zooms nor pans.
                    if (newRatio != 1f || pan != Offset.Zero) {
                        val centroid = event.calculateCentroid(true)
                        // The uptime comes from the first change and is passed to the job together
                        // with the centroid.
                        val uptime = event.changes[0].uptimeMillis
                        // first is a predicate over the pan and the zoom step. Only when it
                        // returns true is the job launched and the event handed to the library
                        // call below.
                        if ((first as (Offset, Float) -> Boolean).invoke(pan, newRatio)) {
                            val holder = second as ZoomNodeHolder
                            val node = holder.node
                            // The job is launched on the node's own coroutine scope, and only
                            // while that node is attached.
                            if (node.isAttached) {
                                val scope = node.coroutineScope
                                // The job receives holder.node again along with the pan, zoom
                                // step, centroid and uptime; null fills its last parameter.
                                scope.launch(block = ZoomGestureJob(holder.node, pan, newRatio, centroid, uptime, null))
                            }
                            net.engawapg.lib.zoomable.a_2.a(event)
                        }
                    }
                    (third as Ref.BooleanRef).element = true
                }
                val points = event.changes
                // More than one change in the event sets the fourth flag. Nothing in this branch
                // resets it to false.
                if (points.size > 1) {
                    (fourth as Ref.BooleanRef).element = true
                }
                // Requires the event to carry at least one change. The first change overwrites
                // whatever the fifth ObjectRef held before.
                val firstPoint = points[0]
                (fifth as Ref.ObjectRef<Any?>).element = firstPoint
            }
            1 -> {
                val composer = p1 as Composer
                // When the masked changed flags equal 2 and the composer reports it can skip, the
                // whole body is skipped and the earlier output stays in place.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backStackEntry = first as NavBackStackEntry
                    val navController = fourth as DialogNavigator
                    val entryList = third as SnapshotStateList<Any?>
                    // Passes the back stack entry, plus an EffectLambda built from the entry list,
                    // the entry and the DialogNavigator, to k0.d_2.d.
                    k0.d_2.d(backStackEntry, EffectLambda(entryList, backStackEntry, navController, 12), composer)
                    val destination = fifth as DialogNavigator.Destination
                    // The destination and entry are wrapped in a ContentLambda, and the keyed
                    // result is passed with the entry and the SaveableStateHolder from second to
                    // O9.a_2.d.
                    val content = s0.b_2.b(composer, -497631156, ContentLambda(5, destination, backStackEntry))
                    O9.a_2.d(backStackEntry, second as SaveableStateHolder, content, composer, 456)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as MutableState<Unit>).value = Unit
                    val flexibleLayoutScope = second as ConstraintLayoutScope
                    // The helpers hash is read before the reset so that a change can be detected
                    // once all children have been placed.
                    val invalidateResult = flexibleLayoutScope.helpersHashCode
                    flexibleLayoutScope.reset()
                    composer.startReplaceGroup(465722478)
                    // the fourth reference is created but not used
                    val (fixedBlockHeight, lineToFill, referenceForLine, dateInScheme, fixedDate) =
                        flexibleLayoutScope.createRefs()
                    // The date text uses the shared TransactionConstraints.date rule. The id,
                    // points and total labels each anchor to the reference of the label before
                    // them: date, then id, then points.
                    val date = with(flexibleLayoutScope) {
                        Modifier.constrainAs(fixedBlockHeight, TransactionConstraints.date)
                    }
                    val date2 = fourth as TransactionsCellTheme
                    val dateTextTheme = date2.dateLabel
                    val event = fifth as LoyaltyTransactions
                    val eventDate = event.date
                    // Without a date the label is an empty string. Otherwise the value is parsed
                    // with the input pattern and reformatted as day, full month name and year,
                    // using month names from the default locale.
                    val finalPrerenderData: String = if (eventDate != null) {
                        try {
                            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            val outputFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
                            // LocalDate.parse keeps only the date part, but the time fields in the
                            // pattern must still be present in the input for parsing to succeed.
                            val dateTimeWithFormat = LocalDate.parse(eventDate, inputFormatter)
                            dateTimeWithFormat.format(outputFormatter)
                        } catch (exc: Exception) {
                            // On any parse failure the raw string is shown unchanged, so
                            // composition continues.
                            exc.printStackTrace()
                            eventDate
                        }
                    } else {
                        ""
                    }
                    TextBlock(date, null, 0, 0, finalPrerenderData, dateTextTheme, null, null, null, null, false, 0, null, false, null, composer, 262144, 0, 32718)
                    composer.startReplaceGroup(-677699331)
                    // The id constraint is remembered and rebuilt only when the date reference
                    // changes or nothing is stored yet. Recompositions therefore reuse the same
                    // RefConstraint instance.
                    val dateChanged = composer.changed(fixedBlockHeight)
                    var idConstraint = composer.rememberedValue()
                    if (dateChanged || idConstraint === Composer.Empty) {
                        idConstraint = RefConstraint(fixedBlockHeight, 2)
                        composer.updateRememberedValue(idConstraint)
                    }
                    composer.endReplaceGroup()
                    val idModifier = with(flexibleLayoutScope) {
                        Modifier.constrainAs(lineToFill, idConstraint as RefConstraint)
                    }
                    val idTextTheme = date2.idLabel
                    // The transaction id, converted to a string, is the only format argument of
                    // this text.
                    TextBlock(idModifier, null, 0, 0, D7.a_2.f0(2131953500, arrayOf<Any?>(event.transactionId.toString()), composer), idTextTheme, null, null, null, null, false, 0, null, false, null, composer, 262144, 0, 32718)
                    val netPoints = event.netPointsChange
                    // The label style follows the sign of netPointsChange: 5 picks addPointsLabel,
                    // -3 picks subtractPointsLabel and 0 picks neutralPointsLabel. The chosen
                    // theme may be null.
                    val pointsTextTheme: LabelTheme? = when {
                        netPoints > 0 -> date2.addPointsLabel
                        netPoints < 0 -> date2.subtractPointsLabel
                        else -> date2.neutralPointsLabel
                    }
                    composer.startReplaceGroup(-677678664)
                    val idChanged = composer.changed(lineToFill)
                    var pointsConstraint = composer.rememberedValue()
                    // Same remember rule as for the id, this time keyed on the id reference, so
                    // the points constraint is rebuilt only when that reference changes.
                    if (idChanged || pointsConstraint === Composer.Empty) {
                        pointsConstraint = RefConstraint(lineToFill, 3)
                        composer.updateRememberedValue(pointsConstraint)
                    }
                    composer.endReplaceGroup()
                    val pointsModifier = androidx.compose.foundation.layout.c_2.v(
                        with(flexibleLayoutScope) { Modifier.constrainAs(fixedDate, pointsConstraint as RefConstraint) },
                        null,
                        3
                    )
                    // copy that clears the ninth property of the label theme
                    val pointsTheme = if (pointsTextTheme != null) {
                        // Only a non-null theme is copied; a null theme passes through as null.
                        LabelTheme.`copy$default`(pointsTextTheme, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16127, null)
                    } else {
                        null
                    }
                    // Unlike the id and total labels, netPointsChange is passed to the format as a
                    // number rather than as a string.
                    TextBlock(pointsModifier, null, 0, 0, D7.a_2.f0(2131953501, arrayOf<Any?>(event.netPointsChange), composer), pointsTheme, null, null, null, null, false, 0, null, false, null, composer, 262144, 0, 32718)
                    composer.startReplaceGroup(-677663748)
                    val pointsChanged = composer.changed(fixedDate)
                    var totalConstraint = composer.rememberedValue()
                    // The total constraint is keyed on the points reference in the same way.
                    if (pointsChanged || totalConstraint === Composer.Empty) {
                        totalConstraint = RefConstraint(fixedDate, 4)
                        composer.updateRememberedValue(totalConstraint)
                    }
                    composer.endReplaceGroup()
                    val totalModifier = with(flexibleLayoutScope) {
                        Modifier.constrainAs(referenceForLine, totalConstraint as RefConstraint)
                    }
                    val totalTextTheme = date2.totalLabel
                    // The total label formats event.points converted to a string.
                    TextBlock(totalModifier, null, 0, 0, D7.a_2.f0(2131953502, arrayOf<Any?>(event.points.toString()), composer), totalTextTheme, null, null, null, null, false, 0, null, false, null, composer, 262144, 0, 32718)
                    // Closes the group opened before the references were created, so all four
                    // labels sit inside that one replace group.
                    composer.endReplaceGroup()
                    // The third value, a () -> Unit, is passed to k0.d_2.h only when placing the
                    // children changed the helpers hash.
                    if (flexibleLayoutScope.helpersHashCode != invalidateResult) {
                        k0.d_2.h(third as Function0<Unit>, composer)
                    }
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as MutableState<Unit>).value = Unit
                    val flexibleLayoutScope = second as ConstraintLayoutScope
                    val invalidateResult = flexibleLayoutScope.helpersHashCode
                    flexibleLayoutScope.reset()
                    composer.startReplaceGroup(1550282006)
                    // Two references: the tier image, and the button whose constraint is derived
                    // from the image reference.
                    val (topImage, bottomImage) = flexibleLayoutScope.createRefs()
                    val image = with(flexibleLayoutScope) {
                        Modifier.constrainAs(topImage, ConstraintLambda.imageConstraint)
                    }
                    // inlined layout node holding the tier image
                    val measurePolicy = N.s.e(x0.b_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(image)
                    // Order matters here. The node is created on first insertion and reused
                    // afterwards. Then the measure policy, composition locals, key hash and
                    // modifier are set, and only after that is the child content emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    k0.d_2.X(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k0.d_2.X(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is applied to the node only on insert, or when it differs from
                    // the remembered value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    k0.d_2.X(composer, materialized, ComposeUiNode.SetModifier)
                    val loyaltyData = fourth as LoyaltyTier
                    val image2 = loyaltyData.image
                    // A missing image yields an empty URL, while the possibly null image object is
                    // still passed along.
                    val image3 = (image2?.url ?: "")
                    ImageComposables.themedImage(null, image3, loyaltyData.image, false, null, false, null, null, composer, 512, 249)
                    // Ends the node opened by startReusableNode; the themed image is its only
                    // child.
                    composer.endNode()
                    composer.startReplaceGroup(188574139)
                    val topChanged = composer.changed(topImage)
                    var buttonConstraint = composer.rememberedValue()
                    // The button constraint is rebuilt only when the image reference changes or
                    // nothing is remembered yet.
                    if (topChanged || buttonConstraint === Composer.Empty) {
                        buttonConstraint = RefConstraint(topImage, 17)
                        composer.updateRememberedValue(buttonConstraint)
                    }
                    composer.endReplaceGroup()
                    val buttonModifier = ThemeModifiers.themePadding(
                        with(flexibleLayoutScope) { Modifier.constrainAs(bottomImage, buttonConstraint as RefConstraint) },
                        loyaltyData.buttonPadding
                    )
                    // TierButtonClick pairs the fifth value with this tier, so the callback
                    // receives the tier that was drawn.
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        buttonModifier,
                        false,
                        null,
                        TierButtonClick(fifth as (LoyaltyTier) -> Unit, loyaltyData),
                        7
                    )
                    val button = loyaltyData.button
                    // The button text falls back to an empty string when the tier has no button.
                    // The same possibly null button is also passed as the text theme.
                    val text = (button?.text ?: "")
                    TextBlock(clickableModifier, null, 0, 0, text, loyaltyData.button, null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31694)
                    composer.endReplaceGroup()
                    if (flexibleLayoutScope.helpersHashCode != invalidateResult) {
                        k0.d_2.h(third as Function0<Unit>, composer)
                    }
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as MutableState<Unit>).value = Unit
                    val flexibleLayoutScope = second as ConstraintLayoutScope
                    val invalidateResult = flexibleLayoutScope.helpersHashCode
                    flexibleLayoutScope.reset()
                    composer.startReplaceGroup(66997837)
                    val (accountNavTitle, accountNavIcon) = flexibleLayoutScope.createRefs()
                    val title = with(flexibleLayoutScope) {
                        Modifier.constrainAs(accountNavTitle, LoginScreenConstraints.title)
                    }
                    // The login theme may be null. Every lookup through it is null-safe, so a
                    // missing theme gives an empty title and a null text theme.
                    val loginTheme = (fourth as LoginAccountTheme?)
                    val navigationBarTheme = loginTheme?.navigationBar
                    val title2 = navigationBarTheme?.title
                    val text = (title2?.text ?: "")
                    val navigationBar = loginTheme?.navigationBar
                    val textTheme = navigationBar?.title
                    LabelText(title, null, 0, 0, text, textTheme, null, null, null, null, 0, null, false, null, composer, 262144, 0, 16334)
                    composer.startReplaceGroup(1664754285)
                    val loginFragmentInstance = (fifth as LoginFragment)
                    val configProvider = (loginFragmentInstance.dependencies().configProvider as ConfigProvider)
                    // The settings icon shows when settingsView is on, or when currencies,
                    // languages or countries has more than one entry. Example: settingsView off
                    // with one currency, one language and one country gives false; adding a second
                    // language gives true. A null currency list counts as zero.
                    val showSettingsIcon = configProvider.appConfig().settingsView || run {
                        val currencyCodes = configProvider.appConfig().currencyCodes
                        !((currencyCodes?.size ?: 0) <= 1 &&
                            configProvider.appConfig().enabledLanguages.size <= 1 &&
                            configProvider.appConfig().countryMappings.keys.size <= 1)
                    }
                    if (showSettingsIcon) {
                        val iconConstraintsInstance = with(flexibleLayoutScope) {
                            Modifier.constrainAs(accountNavIcon, LoginScreenConstraints.icon)
                        }
                        val placeHolder = iconConstraintsInstance.padding(8.dp)
                        val buttonBox = placeHolder.size(32.dp)
                        // The icon's modifier is built from the padded 32 dp box and a
                        // LoginScreenAction for the fragment with index 0.
                        val modifier = io.sentry.config.a_2.M(buttonBox, LoginScreenAction(loginFragmentInstance, 0))
                        b0.c1_2.a(y.a_2.L(2131231895, composer, 6), null, modifier, Color.b, composer, 3128, 0)
                    }
                    // The first end closes the settings-icon group; the next one closes the group
                    // opened before the references were created.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    // As in cases 2 and 3, the third value is passed on only when the helpers hash
                    // changed.
                    if (flexibleLayoutScope.helpersHashCode != invalidateResult) {
                        k0.d_2.h(third as Function0<Unit>, composer)
                    }
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Pure forwarding: the five captured values are cast and passed, in their
                    // stored order, to b0.k1_2.a.
                    val content = fifth as ComposableLambda
                    val page = first as MutableTransitionState<Boolean>
                    val state = third as ScrollState
                    b0.k1_2.a(page, second as MutableState<*>, state, fourth as Modifier, content, composer, 48)
                }
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-118820018)
                    // One marker is drawn per store location. A location with a null position
                    // still opens and closes its own group, which keeps the group structure the
                    // same from item to item.
                    val iterator = (first as StoreLocationSuccess).locations.iterator()
                    val model = second as StoreLocatorViewModel
                    while (iterator.hasNext()) {
                        val location = iterator.next()
                        val loc = location.location
                        composer.startReplaceGroup(-118818331)
                        if (loc != null) {
                            // Latitude and longitude are copied into a Maps LatLng for this
                            // marker.
                            val latLng = LatLng(loc.latitude, loc.longitude)
                            val markerState = android.support.v4.media.session.b_2.S(latLng, composer, 64, 1)
                            val selectedMarker = third as MutableState<Marker?>
                            val mapDelegate = selectedMarker.value
                            // The icon choice compares a() on the selected marker with this
                            // location's LatLng. A null selection always takes the second
                            // resource.
                            val bitmapDescriptor = if (mapDelegate?.a() == latLng) P7.c_2.D(2131231893) else P7.c_2.D(2131231920)
                            // The marker's click handler receives the view model, this location
                            // and the selected-marker state through ActionLambda index 17.
                            val onClick = ActionLambda(17, model, location, selectedMarker)
                            android.support.v4.media.session.b_2.h(markerState, null, 0f, 0L, false, false, bitmapDescriptor, 0L, 0f, null, null, null, false, 0f, onClick, null, null, null, composer, 2097152, 0, 245694)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // After the store markers, a known current location is passed to b() on the
                    // shared fourth MarkerState. It is drawn without a click handler, using the
                    // resource provider's icon, or a null descriptor when the provider returns
                    // none.
                    val latLng = model.currentLocation()
                    if (latLng != null) {
                        val markerState = fourth as MarkerState
                        markerState.b(latLng)
                        val icon: Number? = (fifth as ResourceProvider).markerIcon()
                        val bitmapDescriptor = if (icon != null) P7.c_2.D(icon.toInt()) else null
                        android.support.v4.media.session.b_2.h(markerState, null, 0f, 0L, false, false, bitmapDescriptor, 0L, 0f, null, null, null, false, 0f, null, null, null, null, composer, 2097152, 0, 262078)
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The incoming modifier is filled, passed with the second ScrollState to
                    // M5.m.N, and padded by 8 dp horizontally before it becomes the node's
                    // modifier.
                    val page: Modifier = (first as Modifier).fillMaxSize()
                    val scrollState: ScrollState = (second as ScrollState)
                    val scrolled: Modifier = M5.m.N(page, scrollState, false, 14)
                    val padded = scrolled.padding(horizontal = 8.dp)
                    // inlined layout node holding the calendar content
                    val measurePolicy = N.z_2.a(N.m.g(32f), x0.b_2.m, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    // Same node setup order as in case 3: create or reuse the node, set the
                    // policy, locals, key hash and modifier, then emit the children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    k0.d_2.X(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k0.d_2.X(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    k0.d_2.X(composer, materialized, ComposeUiNode.SetModifier)
                    val gridModifier = Modifier.fillMaxWidth(1f)
                    val calendarController = fourth as CoroutineScope
                    val selectedState = fifth as MutableState<*>
                    // The grid's action receives the coroutine scope, the same ScrollState used
                    // for the page and the selected state, through ActionLambda index 22.
                    CalendarComposables.calendarGrid(gridModifier, false, ActionLambda(22, calendarController, scrollState, selectedState), composer, 6, 2)
                    // The optional image is read from the view model's config provider, while the
                    // bottom label below is read from the theme composition local. The two sources
                    // can hold different themes.
                    val calendarTheme = ((third as CalendarViewModel).configProvider as ConfigProvider).themeConfig().calendarTheme
                    val image = calendarTheme?.image
                    composer.startReplaceGroup(-212108651)
                    if (image != null) {
                        val imageModifier = Modifier.fillMaxWidth(1f)
                        val url = image.url
                        // A null image URL is replaced by an empty string.
                        ImageComposables.themedImage(imageModifier, url ?: "", image, false, ContentScale.d, false, null, null, composer, 25094, 232)
                    }
                    composer.endReplaceGroup()
                    val footerModifier = Modifier.fillMaxWidth(1f)
                    composer.startReplaceGroup(-212095494)
                    var positionCallback = composer.rememberedValue()
                    // The PositionCallback is remembered without a key, so it is built once and
                    // keeps the selectedState from the first composition.
                    if (positionCallback === Composer.Empty) {
                        positionCallback = PositionCallback(selectedState, 3)
                        composer.updateRememberedValue(positionCallback)
                    }
                    composer.endReplaceGroup()
                    CalendarComposables.calendarFooter(
                        androidx.compose.ui.layout.a_2.d(footerModifier, positionCallback as PositionCallback),
                        composer,
                        6
                    )
                    val themeCalendar = composer.consume(ThemeLocals.localThemeConfig).calendarTheme
                    val bottomLabel = themeCalendar?.bottomLabel
                    composer.startReplaceGroup(-212089158)
                    // The bottom label is drawn only when the theme defines one, using its text or
                    // an empty string.
                    if (bottomLabel != null) {
                        val bottomText = bottomLabel.text
                        TextBlock(null, null, 0, 0, bottomText ?: "", bottomLabel, null, null, null, null, false, 0, null, false, null, composer, 262144, 0, 32719)
                    }
                    composer.endReplaceGroup()
                    // Closes the calendar node, so the grid, image, footer and label are all its
                    // children.
                    composer.endNode()
                }
            }
        }
    }
}
