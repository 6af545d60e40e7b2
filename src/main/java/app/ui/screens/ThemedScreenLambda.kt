/*
 * Dispatches one shared three-argument function object to many small Compose bodies for the
 * account, address, order, settings, product list and store locator screens, choosing the body by
 * the index fixed at construction. Composable kinds cast the second argument to the Composer and
 * the third to an int of change flags, and most skip their work when the masked flags equal 16 and
 * the composer reports skipping. The modifier kinds take or return a Modifier instead, and the
 * typeface kind takes a SpanStyle with a start and end offset. The captured data and target carry
 * each kind's theme, model, fragment or callback, and every kind casts them to its own types, so a
 * mismatch fails with a ClassCastException only when that kind runs. ThemedScreenLambda_ is a
 * typed form of the navigation bar back button and title kinds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import accountdetails.AccountDetailsState
import app.core2.ConfigProvider
import app.productactions.ActionRunner
import app.storelocator.StoreLocatorThunk
import app.ui.compose2.CameraPositionState
import app.ui.support.parseColor
import app.ui.support.LabelText
import app.ui.support.TextBlock
import account.ui.AccountViewModelFunction
import account.ui.ViewState
import accountdetails.AccountDetailsFragment
import accountdetails.AccountDetailsLambda
import app.feature.screens.ViewModelCallbackAdapter
import address.AddOrEditAddressFragment
import addressedit.AddressEditLambda
import account.address.AccountAddressFragment
import addresses.AddressLambda
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import builders.StringBuilders
import app.variants.CallbackLambda
import cards.IntrinsicSizing
import cards.ScreenWidthSizing
import coil.compose.AsyncImagePainter
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountInfoTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import common.CustomTypefaceSpan
import app.ui.fragments.Router
import containers.Containers
import content.ContentLambda
import pricing.ButtonLinker
import accountdetails.ui.IgnoreStringLambda
import errors.MissingBranchException
import app.support.SdkUtils
import androidx.compose.ui.text.font.FontFamily
import fonts.FontWeightValue
import androidx.compose.ui.text.font.TypefaceResult
import geometry.PackedPoint
import androidx.compose.foundation.interaction.MutableInteractionSource
import graphics.ColorValues
import imageloading.AsyncImages
import imageloading.ImageLoaderLocal
import input.PointerInputs
import interaction.InteractionLambda
import joins.Joiner
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Spacers
import linking.LinkerLambda
import androidx.compose.foundation.lazy.LazyListScope
import locals.ConfigLocal
import locals.ThemeLocal
import magnifier.MagnifierAnimationTask
import magnifier.MagnifierDefaults
import material.IconButtons
import material.IconViews
import modifiers.ModifierSupport
import motion.AnimatedValue
import motion.MotionLambda
import motion.ScopeWrappers
import node.NodeSetters
import app.ui.screens2.ScreenLambda
import nodes.NodeKeys
import orders.OrdersFragment
import orders.OrdersLambda
import app.productlist.PaginationState
import platformtext.TypefaceResolver
import app.theme.defaults.ThemePresets
import pressing.PressGestureTask
import resolver.FontResolverHolder
import resources.ResourceViews
import account.address.RouterLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import runtime.ScopeHolder
import runtime.StatePolicies
import scaling.ScaleModes
import app.settings.SettingsFragment
import settings.SettingsLambda
import storelocator.StoreLocatorViews
import subscription.LoadingSubscriptionState
import app.ui.subscription.ReadyState
import app.ui.subscription.SubscriptionManagementFragment
import app.ui.subscription.SubscriptionState
import support.ComposeSupport
import androidx.compose.ui.text.SpanStyle
import theming.ThemeModifiers
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R
import runtime.callComposable

/**
 * Shared three-argument lambda for the account, settings, order and product screens;
 * [index] selects which body runs, [data] and [target] are its captured values.
 */
@Suppress("UNCHECKED_CAST")
class ThemedScreenLambda(
    @JvmField val index: Int,
    @JvmField val data: Any?,
    @JvmField val target: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws the back icon for the account address list. The tint is the addresses theme's
     * navigation bar back button text color, or "#000000" when the theme or any link in that chain
     * is null; parseColor also receives a fixed default color integer. The fragment in target is
     * wrapped in AddressLambda kind 0 and combined into the icon's modifier through a_2.M.
     */
    private fun addressesBackIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // When the masked change flags equal 16 and the composer is skipping, the previous output
        // of this group is kept and nothing below runs. Every composable helper and inline kind
        // that has this check uses the same test.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = io.sentry.config.a_2.M(
                c_2.n(BaseModifier.instance, 28f),
                AddressLambda(target as AccountAddressFragment, 0)
            )
            val painter = ResourceViews.painter(2131231810, composer, 6)
            val theme = data as AddressesTheme?
            val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor ?: "#000000"
            IconViews.icon(painter, null, modifier, ColorValues.fromArgb(parseColor(-16777216, textColor)), composer, 56, 0)
        }
        return Unit
    }

    /**
     * Same back icon for the orders list, with two differences: data must be a non-null
     * OrdersTheme or the cast throws, and a missing back button or text style passes a null color
     * string to parseColor instead of "#000000".
     */
    private fun ordersBackIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = io.sentry.config.a_2.M(
                c_2.n(BaseModifier.instance, 28f),
                OrdersLambda(target as OrdersFragment, 0)
            )
            val painter = ResourceViews.painter(2131231810, composer, 0)
            val backButton = (data as OrdersTheme).navigationBar.backButton
            val textColor = backButton?.textStyle?.textColor
            IconViews.icon(painter, null, modifier, ColorValues.fromArgb(parseColor(-16777216, textColor)), composer, 56, 0)
        }
        return Unit
    }

    /**
     * Renders the product list's load-more label. data is the click callback, and target is the
     * PaginationState whose theme supplies both the text and the label style.
     */
    private fun paginationButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = c_2.d(BaseModifier.instance, 1f)
            // The CallbackLambda wrapper is rebuilt only on first composition or when the onClick
            // instance changes, so recompositions with the same callback reuse one wrapper. The
            // replace group keeps this slot at a fixed position.
            composer.startReplaceGroup(226978405)
            val onClick = data as Function0<*>
            val changed = composer.changed(onClick)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = CallbackLambda(onClick, 11)
                composer.updateRememberedValue(remembered)
            }
            val clickAction = remembered as Function0<*>
            composer.endReplaceGroup()
            val clickableModifier = io.sentry.config.a_2.M(modifier, clickAction)
            val pagination = target as PaginationState
            // Falls back to "View More" when the theme, its pagination button or its text is null,
            // while the style argument below may still be null.
            val text = pagination.theme?.paginationButton?.text ?: "View More"
            LabelText(clickableModifier, null, 0, 0, text, pagination.theme?.paginationButton, null, null, null, null,
                0, null, false, null, composer, 262144, 0, 16334)
        }
        return Unit
    }

    /**
     * Transforms the Modifier passed as p1 and returns it, with no skip check. For VERTICAL cards
     * with ScreenWidthSizing, c_2.r receives the screen width minus 50 dp; a 411 dp wide screen
     * gives 361. IntrinsicSizing returns the modifier unchanged, and any other sizing throws
     * MissingBranchException. Every other orientation, null included, goes through c_2.h with 100
     * and 0.
     */
    private fun productCardWidth(p1: Any?, p2: Any?, p3: Any?): Any? {
        var modifier = p1 as Modifier
        val composer = p2 as Composer
        composer.startReplaceGroup(1645359486)
        if ((data as ProductCardOrientation?) == ProductCardOrientation.VERTICAL) {
            val sizing = target as ModifierSupport
            if (sizing is ScreenWidthSizing) {
                modifier = c_2.r(modifier, (composer.consume(LocalConfiguration).screenWidthDp - 50).toFloat())
            } else if (sizing !is IntrinsicSizing) {
                throw MissingBranchException(0)
            }
        } else {
            modifier = c_2.h(modifier, 100f, 0f, 2)
        }
        composer.endReplaceGroup()
        return modifier
    }

    // storeLocatorHeader (kind 20) is moved out to app/ui/screens/StoreLocatorHeaderLambda.kt.

    private fun applyTypefaceSpan(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Puts a custom typeface span over the given start and end offsets of the Spannable in
        // data. The typeface is resolved from the SpanStyle in p1 through the family resolver held
        // by target.
        val spanStyle = p1 as SpanStyle
        val start = (p2 as Number).toInt()
        val end = (p3 as Number).toInt()
        val fontFamily = spanStyle.fontFamily
        // A missing weight, style or synthesis falls back to FontWeightValue.normal, 0 and 1
        // before the family is resolved.
        val fontWeight = spanStyle.fontWeight ?: FontWeightValue.normal
        val fontStyle = spanStyle.fontStyle?.value ?: 0
        val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
        val resolver = (target as FontResolverHolder).resolver
        val result = resolver.familyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        val typeface: Typeface
        // An Immutable result already holds the Typeface. Any other result is passed to a_2
        // together with the resolver's lastResult. The returned holder replaces lastResult, so the
        // next call sees it, and its c field is cast to Typeface.
        if (result !is TypefaceResult.Immutable) {
            val previous = resolver.lastResult
            val holder = io.sentry.android.sqlite.a_2(result, previous)
            resolver.lastResult = holder
            typeface = holder.c as Typeface
        } else {
            typeface = result.value as Typeface
        }
        val span = CustomTypefaceSpan(typeface, 1)
        (data as Spannable).setSpan(span, start, end, 33)
        return Unit
    }

    /**
     * Emits an icon button. Its click is LinkerLambda kind 3 over the ButtonLinker in data. Its
     * content is ScreenLambda kind 28 over the navigation bar theme in target, remembered under a
     * fixed key so the same content lambda is reused across recompositions.
     */
    private fun topBarBackButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconButtons.iconButton(
                LinkerLambda(data as ButtonLinker, 3), null, false, null,
                ComposableLambdas.rememberLambda(2040248132, ScreenLambda(target as NavigationBarTheme?, 28), composer),
                composer, 24576, 14
            )
        }
        return Unit
    }

    /**
     * Inline kinds run here, and the other kinds either call the private helpers or build a fresh
     * delegate object per call and forward the three arguments unchanged. Kinds 6, 11 and 19
     * return a Modifier; the other inline and helper kinds return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 0 draws nothing when the view state's name is empty or the label
                    // theme's font size is zero or less. Otherwise it shows the name formatted
                    // into a string resource, followed by a spacer built with c_2.f and 24.
                    val viewState = data as ViewState
                    if (viewState.name.length > 0) {
                        val labelTheme = target as LabelTheme
                        if (labelTheme.textStyle.fontSize > 0) {
                            TextBlock(c_2.d(BaseModifier.instance, 1f), null, 0, 0,
                                ComposeSupport.formattedString(2131952516, arrayOf<Any?>(viewState.name), composer), labelTheme,
                                null, null, null, null, false, 0, null, false, null, composer, 262150, 0, 32718)
                            Spacers.spacer(composer, c_2.f(BaseModifier.instance, 24f))
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 builds the customer info column. data is the AccountInfoTheme, whose
                    // margin pads the column, and target is the Customer.
                    val theme = data as AccountInfoTheme
                    val modifier = ThemeModifiers.withPadding(BaseModifier.instance, theme.margin)
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.constructor
                    // The column's layout node is emitted by hand. The node is created while
                    // inserting and reused otherwise; then the measure policy, composition locals,
                    // key hash and modifier are set, the children run, and endNode closes it. The
                    // setters act on the node opened by startReusableNode, so this order has to
                    // stay.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insert, or when the value remembered in the
                    // slot differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // Each optional section has its own replace group with a distinct key, so
                    // turning one flag on or off does not move the slots of the other sections.
                    composer.startReplaceGroup(94247596)
                    val customer = target as Customer
                    // Flags are compared with == true, so a null flag hides its section just like
                    // false. The name joins first and last names with a space and turns each null
                    // into empty; null and "Lee" give " Lee".
                    if (theme.isNameEnabled == true) {
                        LabelText(c_2.d(BaseModifier.instance, 1f), null, 0, 0,
                            Joiner.join(customer.firstName.orEmpty(), " ", customer.lastName.orEmpty()), theme.name,
                            null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(94261168)
                    if (theme.isEmailEnabled == true) {
                        LabelText(c_2.d(BaseModifier.instance, 1f), null, 0, 0, customer.email,
                            theme.email, null, null, null, null, 0, null, false, null, composer, 262150,
                            0, 16334)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(94274788)
                    if (theme.isAddressEnabled == true) {
                        // The address shown is the first one marked default. If none is marked
                        // default, the first address in the list is used, and with no addresses
                        // nothing is drawn. addressShown records whether the default branch drew,
                        // because defaultAddress is not checked again.
                        val defaultAddress = customer.addresses.firstOrNull { it.isDefault == true }
                        var addressShown: Unit? = null
                        composer.startReplaceGroup(94277966)
                        if (defaultAddress != null) {
                            val addressModifier = c_2.d(BaseModifier.instance, 1f)
                            val firstName = customer.firstName
                            val lastName = customer.lastName
                            val addressLine1 = defaultAddress.addressLine1
                            val city = defaultAddress.city
                            val zip = defaultAddress.zip
                            val country = defaultAddress.country
                            // The name and address line are appended here, and city, zip and
                            // country go to StringBuilders with " \n" separators. With firstName
                            // "Ann" and lastName null, the text starts "Ann  \n" with two spaces,
                            // then addressLine1.
                            val builder = StringBuilder()
                            builder.append(firstName.orEmpty())
                            builder.append(" ")
                            builder.append(lastName.orEmpty())
                            builder.append(" \n")
                            builder.append(addressLine1)
                            StringBuilders.appendAll(builder, " \n", city, " \n", zip)
                            LabelText(addressModifier, null, 0, 0, StringBuilders.appendAndBuild(builder, " \n", country), theme.address,
                                null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334)
                            addressShown = Unit
                        }
                        composer.endReplaceGroup()
                        if (addressShown == null) {
                            val firstAddress = customer.addresses.firstOrNull()
                            // The fallback branch has its own replace group key, so the default
                            // and fallback paths keep separate slots.
                            composer.startReplaceGroup(94296362)
                            if (firstAddress != null) {
                                val addressModifier = c_2.d(BaseModifier.instance, 1f)
                                val firstName = customer.firstName
                                val lastName = customer.lastName
                                val addressLine1 = firstAddress.addressLine1
                                val city = firstAddress.city
                                val zip = firstAddress.zip
                                val country = firstAddress.country
                                val builder = StringBuilder()
                                builder.append(firstName.orEmpty())
                                builder.append(" ")
                                builder.append(lastName.orEmpty())
                                builder.append(" \n")
                                builder.append(addressLine1)
                                StringBuilders.appendAll(builder, " \n", city, " \n", zip)
                                LabelText(addressModifier, null, 0, 0, StringBuilders.appendAndBuild(builder, " \n", country),
                                    theme.address, null, null, null, null, 0, null, false, null, composer,
                                    262150, 0, 16334)
                            }
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 draws the logout label, with target, which may be null, as its click
                    // handler. ModifierSupport.thenIf receives the modifier, whether the logout
                    // margin is null, and AccountModifiers.logoutMargin.
                    val modifier = c_2.d(BaseModifier.instance, 1f)
                    val theme = data as AccountTheme?
                    val margin = theme?.logout?.margin
                    val logoutModifier = ModifierSupport.thenIf(modifier, margin == null, null, AccountModifiers.logoutMargin)
                    val text = theme?.logout?.text
                    // The theme's logout text wins. Only when it is null is the string resource
                    // read, and that composable read sits inside a replace group that is always
                    // opened, so the group structure stays the same on both paths.
                    composer.startReplaceGroup(1438680062)
                    val label = text ?: ComposeSupport.string(composer, 2131952992)
                    composer.endReplaceGroup()
                    LabelText(logoutModifier, null, 0, 0, label, theme?.logout, null, null, target as AccountViewModelFunction?, null, 0, null, false, null,
                        composer, 262144, 0, 16078)
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 mirrors kind 2 for account deletion. Its click is ActionRunner kind
                    // 8, holding the current Context from LocalContext and the possibly null
                    // account view model function from target.
                    val context = composer.consume(LocalContext)
                    val modifier = c_2.d(BaseModifier.instance, 1f)
                    val theme = data as AccountTheme?
                    val margin = theme?.delete?.margin
                    val deleteModifier = ModifierSupport.thenIf(modifier, margin == null, null, AccountModifiers.deleteMargin)
                    val text = theme?.delete?.text
                    // Same fallback pattern as kind 2, with its own group key and string resource.
                    composer.startReplaceGroup(1438699488)
                    val label = text ?: ComposeSupport.string(composer, 2131952161)
                    composer.endReplaceGroup()
                    val accountViewModel = target as AccountViewModelFunction?
                    LabelText(deleteModifier, null, 0, 0, label, theme?.delete, null, null, ActionRunner(8, context, accountViewModel), null, 0,
                        null, false, null, composer, 262144, 0, 16078)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 4 shows a customer tag message. A non-blank imageURL loads the image
                    // through the async image loader. A null, empty or whitespace-only URL draws
                    // the message text in the account theme's list cell label style instead.
                    val message = data as CustomerTagMessage
                    val imageUrl = message.imageURL
                    if (imageUrl != null && !imageUrl.isBlank()) {
                        composer.startReplaceGroup(1947210924)
                        val url = message.imageURL
                        val modifier = c_2.d(c_2.g(BaseModifier.instance, 0f, 100f), 1f)
                        val scale = ScaleModes.bannerScale
                        // The loader call sits in a replaceable group nested inside the branch's
                        // replace group, and the two are closed in reverse order.
                        composer.startReplaceableGroup(1451072229)
                        val transform = AsyncImagePainter.t
                        val alignment = Alignments.center
                        val delegate = AsyncImages.defaultDelegate
                        AsyncImages.asyncImage(url, null, AsyncImages.rememberRequest(ImageLoaderLocal.local, composer), modifier, transform, null, alignment, scale, 1f, null, 1,
                            true, delegate, composer, 12586552, 0, 0)
                        composer.endReplaceableGroup()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1946938713)
                        val modifier = c_2.d(BaseModifier.instance, 1f)
                        val text = message.message
                        val theme = target as AccountTheme?
                        val label = theme?.list?.cell?.label
                        TextBlock(modifier, null, 0, 0, text, label, null, null, null, null, false, 0, null,
                            false, null, composer, 262150, 0, 32718)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 draws the profile footer unless the settings from the ConfigProvider
                    // in ConfigLocal mark it hidden. data is the account theme and target the
                    // callback adapter, and either may be null.
                    if (!(composer.consume(ConfigLocal.local) as ConfigProvider).settings().profileFooterHidden) {
                        val adapter = target as ViewModelCallbackAdapter?
                        ThemeModifiers.profileFooter(data as AccountTheme?, null, adapter, composer, 8)
                    }
                }
                return Unit
            }
            6 -> {
                // Kind 6 returns a press-tracking pointer input Modifier and has no skip check.
                // Each rememberedValue call reads the next slot, so the order of scope, press
                // state, effect and gesture must be the same on every composition.
                val composer = p2 as Composer
                composer.startReplaceGroup(-102778667)
                val rememberedScope = composer.rememberedValue()
                // The coroutine scope is created once and remembered through ScopeWrappers; later
                // compositions take the scope from the stored holder.
                val scope = ((if (rememberedScope === Composer.Empty)
                    ScopeWrappers.remembered(RuntimeHelpers.createCoroutineScope(EmptyCoroutineContext, composer), composer)
                else rememberedScope) as ScopeHolder).scope
                var rememberedState = composer.rememberedValue()
                if (rememberedState === Composer.Empty) {
                    // Press state starts as null with structural equality and lasts as long as
                    // this call stays in composition.
                    rememberedState = RuntimeHelpers.mutableState(null, StatePolicies.structural)
                    composer.updateRememberedValue(rememberedState)
                }
                val pressState = rememberedState as MutableState<Any?>
                // The callback in data is wrapped in a State by updatedState, and that State is
                // one of the keys for rebuilding the gesture below.
                val callbackState = RuntimeHelpers.updatedState(data as Function1<*, *>, composer)
                val tracker = target as MutableInteractionSource
                val trackerChanged = composer.changed(tracker)
                var effect = composer.rememberedValue()
                // InteractionLambda kind 26 over the press state and tracker is recreated only
                // when the interaction source changes, and it is registered as a disposable effect
                // keyed on that tracker.
                if (trackerChanged || effect === Composer.Empty) {
                    effect = InteractionLambda(26, pressState, tracker)
                    composer.updateRememberedValue(effect)
                }
                RuntimeHelpers.disposableEffect(tracker, effect as Function1<*, *>, composer)
                // The non-short-circuiting or makes all three change checks run on every
                // composition, so each one always consumes its slot. With || a true first check
                // would skip the others and shift the later slots.
                val inputsChanged = composer.changedInstance(scope) or composer.changed(tracker) or composer.changed(callbackState)
                var gesture = composer.rememberedValue()
                if (inputsChanged || gesture === Composer.Empty) {
                    val currentTracker = target
                    gesture = PressGestureTask(scope, pressState, currentTracker, callbackState, null)
                    composer.updateRememberedValue(gesture)
                }
                // pointerInput is keyed on the tracker and runs the remembered PressGestureTask.
                val modifier = PointerInputs.pointerInput(BaseModifier.instance, tracker, gesture as Function2<*, *, *>)
                composer.endReplaceGroup()
                return modifier
            }
            7 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 7 draws the account details back icon. a_2.e receives the modifier,
                    // false, null and AccountDetailsLambda kind 0 over the fragment in target. A
                    // null theme chain passes a null color string to parseColor.
                    val painter = ResourceViews.painter(2131231810, composer, 6)
                    val modifier = c_2.n(BaseModifier.instance, 24f)
                    val fragment = target as AccountDetailsFragment
                    val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, AccountDetailsLambda(fragment, 0),
                        7)
                    val theme = data as AccountDetailsTheme?
                    val textColor = theme?.navigationBarTheme?.backButton?.textStyle?.textColor
                    IconViews.icon(painter, null, clickableModifier, ColorValues.fromArgb(parseColor(-16777216, textColor)), composer, 56, 0)
                }
                return Unit
            }
            // Kinds 8, 9, 10, 14, 15, 17 and 20 build a new delegate object on every call. Kinds 9
            // and 10 share AccountDetailsFields and pass index through unchanged.
            8 -> return SubscriptionListLambda(data, target).invoke(p1, p2, p3)
            9 -> return AccountDetailsFields(index, data, target).invoke(p1, p2, p3)
            10 -> return AccountDetailsFields(index, data, target).invoke(p1, p2, p3)
            11 -> {
                // Kind 11 returns a Modifier driven by an animated position. data is a function
                // giving the target position, and it is wrapped once in a derived state.
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                var rememberedTarget = composer.rememberedValue()
                if (rememberedTarget === Composer.Empty) {
                    rememberedTarget = RuntimeHelpers.derivedState(data as Function0<*>)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val targetPosition = rememberedTarget as State<Any?>
                var rememberedAnimation = composer.rememberedValue()
                if (rememberedAnimation === Composer.Empty) {
                    // The initial packed point is read only when the AnimatedValue is first
                    // created, together with the magnifier threshold and converter. Later target
                    // changes reach the animation only through the launched task.
                    val initial = (targetPosition.value as PackedPoint).packed
                    val initialPoint = PackedPoint(initial)
                    val threshold = MagnifierDefaults.threshold
                    val thresholdPoint = PackedPoint(threshold)
                    val converter = MagnifierDefaults.converter
                    rememberedAnimation = AnimatedValue(initialPoint, converter, thresholdPoint, 8)
                    composer.updateRememberedValue(rememberedAnimation)
                }
                val animatedValue = rememberedAnimation as AnimatedValue
                val animationChanged = composer.changedInstance(animatedValue)
                var rememberedTask = composer.rememberedValue()
                if (animationChanged || rememberedTask === Composer.Empty) {
                    // The task is recreated when the animated value instance changes. It receives
                    // the derived target state and the animated value, and it is launched through
                    // launchedEffect keyed on Unit.
                    rememberedTask = MagnifierAnimationTask(targetPosition, animatedValue, null)
                    composer.updateRememberedValue(rememberedTask)
                }
                RuntimeHelpers.launchedEffect(composer, Unit, rememberedTask as Function2<*, *, *>)
                val animationState = animatedValue.state
                val stateChanged = composer.changed(animationState)
                var rememberedReader = composer.rememberedValue()
                // MotionLambda kind 2 wraps the animation's state and is rebuilt only when that
                // state object changes.
                if (stateChanged || rememberedReader === Composer.Empty) {
                    rememberedReader = MotionLambda(2, animationState)
                    composer.updateRememberedValue(rememberedReader)
                }
                val positionReader = rememberedReader as Function0<*>
                // target is a function that turns this position reader into the returned Modifier;
                // the cast throws if it returns anything else.
                val modifier = (target as Function1<Any?, Any?>).invoke(positionReader) as Modifier
                composer.endReplaceGroup()
                return modifier
            }
            12 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 12 is the back icon of the add or edit address screen. It is built like
                    // kind 13, with the edit fragment's AddressEditLambda kind 0 and the same
                    // "#000000" fallback.
                    val modifier = c_2.n(BaseModifier.instance, 28f)
                    val fragment = target as AddOrEditAddressFragment
                    val clickableModifier = io.sentry.config.a_2.M(modifier, AddressEditLambda(fragment, 0))
                    val painter = ResourceViews.painter(2131231810, composer, 6)
                    val theme = data as AddressesTheme?
                    val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor ?: "#000000"
                    IconViews.icon(painter, null, clickableModifier, ColorValues.fromArgb(parseColor(-16777216, textColor)), composer, 56, 0)
                }
                return Unit
            }
            // Kinds 13, 16, 18, 19, 21 and 22 run the private helpers above with the arguments
            // unchanged.
            13 -> return addressesBackIcon(p1, p2, p3)
            14 -> return OrderBackIcon(data, target).invoke(p1, p2, p3)
            15 -> return SettingsBackIcon(data, target).invoke(p1, p2, p3)
            16 -> return ordersBackIcon(p1, p2, p3)
            17 -> return ProductListBackButton(data, target).invoke(p1, p2, p3)
            18 -> return paginationButton(p1, p2, p3)
            19 -> return productCardWidth(p1, p2, p3)
            20 -> return StoreLocatorHeaderLambda(index, data, target).invoke(p1, p2, p3)
            21 -> return applyTypefaceSpan(p1, p2, p3)
            22 -> return topBarBackButton(p1, p2, p3)
            else -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every index not listed, negative ones included, draws the navigation bar
                    // title. data is the possibly null text and target the navigation bar theme. A
                    // null theme or title falls back to ThemePresets.titleLabel, and kerning is
                    // the title's text kerning truncated to an int, so 1.8 gives 1, or 0 when
                    // absent.
                    val modifier = c_2.d(BaseModifier.instance, 1f)
                    val theme = target as NavigationBarTheme?
                    val title = theme?.title ?: ThemePresets.titleLabel
                    val kerning = theme?.title?.textStyle?.textKerning?.toInt() ?: 0
                    LabelText(modifier, null, 0, 0, data as String?, title, null, null, null, null, kerning, null, false, null,
                        composer, 262150, 0, 15310)
                }
                return Unit
            }
        }
    }
}

/**
 * The navigation bar slots (row scope, composer, flags) that the variation bar hands its bar, under the hub's kinds
 * (ThemedScreenLambda, out): 22 the back button, tinted as the theme's back button (a tap goes back), any other the
 * bar's title ([data], the text) in the theme's title style. The variation bar's import names this class
 * ThemedScreenLambda.
 */
class ThemedScreenLambda_(
    private val index: Int,
    private val data: Any?,
    private val target: Any?,
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Unlike kind 22 of the hub, the back button here ignores any ButtonLinker and calls
     * onBackPressed on the dispatcher from LocalOnBackPressedDispatcherOwner. When there is no
     * owner, the tap does nothing.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        val theme = target as NavigationBarTheme?
        if (index == 22) {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            IconButton(onClick = { dispatcher?.onBackPressed() }) {
                Icon(
                    painterResource(R.drawable.ic_back), contentDescription = null,
                    tint = Color(parseColor(-16777216, theme?.backButton?.textStyle?.textColor)),
                )
            }
        } else {
            // A null text becomes "" here. A null title passes a null theme to LabelText rather
            // than ThemePresets.titleLabel, while kerning follows the same truncation rule as the
            // hub's fallback kind.
            LabelText(
                modifier = Modifier.fillMaxWidth(),
                text = data as String? ?: "",
                theme = theme?.title,
                letterSpacing = theme?.title?.textStyle?.textKerning?.toInt() ?: 0,
            )
        }
    }
}
