/*
 * Supplies the composable bodies for lazy list cells and for a navigation slot, choosing one of
 * several renderers by the integer kind fixed at construction. The fields arg and captured carry
 * the data each branch needs and are cast to the type that branch expects, so a kind paired with
 * the wrong data fails with a ClassCastException during composition. In the list branches the
 * second argument is the item index, the third is the Composer and the fourth carries Compose
 * change flags used to decide whether the cell may be skipped. The tag carousel branch builds its
 * Box and Column nodes directly through the Composer, so its start and end calls must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.product.cell

import U0.b
import U0.c
import U0.d
import U0.f
import U0.l

import account.AccountDetailsSectionKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.c_2
import layout.BoxMeasurePolicy.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.MetaFieldTags
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VReviewCards
import androidx.compose.animation.AnimatedContentScope
import app.feature.screens.ScreenLambda2
import app.navbar.ImageComposables
import androidx.navigation.NavBackStackEntry
import app.navigation3.NavigationUtils
import app.reset.ResetAction
import app.text.TextUtils
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.ui.support.ComposableLambdaFactory
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.ui.support.parseColor
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import loyalty.LoyaltyComposables
import androidx.compose.ui.layout.ContentScale

/**
 * Shared four-argument composable content; [kind] selects which list cell or slot is rendered.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val captured: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * p1 is read only by kind 1, as the animation scope, and by kinds 3 and 4, where it only feeds
     * the change check; kinds 1 and 6 never read p4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        when (kind) {
            0 -> {
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                // If the caller left the index slot (mask 0x70) empty, 32 or 16 is added depending
                // on whether the index changed. Skipping then needs the masked value to equal
                // exactly 144, which is 16 for an unchanged index plus 128 from the caller. With
                // bits of 0 and an unchanged index the value is 16, so the cell recomposes.
                val bits = (p4 as Number).toInt()
                // Skip when the index is unchanged and the composer allows skipping
                if (((if ((bits and 0x70) == 0) bits or (if (composer.changed(i)) 32 else 16) else bits) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    // skipToGroupEnd keeps the previously emitted content without running the
                    // body.
                    composer.skipToGroupEnd()
                } else {
                    val items = arg as List<*>
                    // arg holds the whole tag list, and i must be a valid index into it.
                    val tag = items[i] as MetaFieldTags
                    // A tag with a null value emits nothing at all, including the separator that
                    // would follow it.
                    if (tag.value != null) {
                        val modifier = c_2.v(Modifier, null, 3)
                        val text = tag.value ?: ""
                        // If theme.metafieldTags is null, TextBlock receives a null theme and no
                        // separator is drawn.
                        val theme = captured as ProductCellTheme
                        TextBlock(
                            modifier, null, 0, 0, text, theme.metafieldTags?.theme,
                            null, null, null, null, false, 0, null, false, null, composer, 262150, 6, 31694
                        )
                        // A separator follows every drawn item except the last. For example, three
                        // tags with values get dividers after the first and second only.
                        if (i != items.lastIndex) {
                            val separator = theme.metafieldTags?.separatorTheme
                            if (separator != null) {
                                // parseColor receives a default int together with the separator's
                                // colour string, and the result is wrapped in Color.
                                val color = Color(parseColor(-16777216, separator.color))
                                // The divider's size ends with separator.width, applied on top of
                                // a modifier chain built from fixed values.
                                AccountDetailsSectionKt.Divider(
                                    c_2.r(
                                        c_2.f(
                                            a_2.l(Modifier, 5f, 0.0f, 2),
                                            14f
                                        ),
                                        separator.width
                                    ),
                                    color,
                                    0.0f,
                                    0.0f,
                                    composer,
                                    0,
                                    12
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                // Here p1 is the AnimatedContentScope and p2 is the back-stack entry being
                // animated in.
                val scope = p1 as AnimatedContentScope
                val value = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // Reading the State's value during composition subscribes this content to it, so a
                // change to the entry list recomposes it.
                val entries = (captured as State<*>).value as List<*>
                // The equality search picks the last matching entry in the list. If the displayed
                // entry is no longer in the list, nothing is rendered for it.
                val entry = entries.lastOrNull { candidate -> value == candidate } as NavBackStackEntry?
                if (entry != null) {
                    // The screen body is ScreenLambda2 of kind 6, built with the entry and scope
                    // and wrapped under a fixed key.
                    val content = ComposableLambdaFactory.create(composer, -1425390790, ScreenLambda2(6, entry, scope))
                    // arg must be the SaveableStateHolder, which is handed to
                    // NavigationUtils.provideOwners together with the entry and the wrapped
                    // content.
                    NavigationUtils.provideOwners(entry, arg as SaveableStateHolder, content, composer, 456)
                }
            }
            3 -> {
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                val bits = (p4 as Number).toInt()
                var dirty = bits
                // Unlike kinds 0 and 5, this branch also tracks p1 in the lowest flag slot (mask
                // 6). When the caller left that slot empty, it records 4 if p1 changed and 2 if
                // not.
                if ((bits and 6) == 0) {
                    dirty = bits or (if (composer.changed(p1)) 4 else 2)
                }
                // Here the index slot is 0x30. Skipping needs the masked value to equal 146, which
                // is 2 for an unchanged p1, plus 16 for an unchanged index, plus 128 from the
                // caller.
                if (((if ((bits and 0x30) == 0) dirty or (if (composer.changed(i)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Every element of arg's list must be a LoyaltyTransactions.
                    val transaction = (arg as List<*>)[i] as LoyaltyTransactions
                    // Both replace groups open and close on every path through this block, so the
                    // slot table stays balanced whether or not the cell is drawn.
                    composer.startReplaceGroup(-1773148944)
                    val theme = (captured as TransactionsTheme).cell
                    composer.startReplaceGroup(81349351)
                    // Without a cell theme the row composes to nothing but still takes its place
                    // in the list.
                    if (theme != null) {
                        LoyaltyComposables.TransactionCell(transaction, theme, composer, 72)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
            4 -> {
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                val bits = (p4 as Number).toInt()
                var dirty = bits
                // p1 and the index are tracked here exactly as in kind 3.
                if ((6 and bits) == 0) {
                    dirty = bits or (if (composer.changed(p1)) 4 else 2)
                }
                if (((if ((bits and 0x30) == 0) dirty or (if (composer.changed(i)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Each entry has the form "key:value"
                    val tag = (arg as ArrayList<*>)[i] as String
                    composer.startReplaceGroup(780586978)
                    // With "Size:M" the key is "Size" and the value "M". An entry without a colon
                    // yields the whole string for both, and "a:b:c" gives key "a" and value "b:c".
                    val key = tag.substringBefore(":")
                    val value = tag.substringAfter(":", tag)
                    val carousel = captured as VProductTagCarousel
                    // Only the first carousel tag whose key matches is used; an entry with no
                    // matching key draws nothing.
                    val tagData = carousel.tags.firstOrNull { data -> data.key == key }
                    composer.startReplaceGroup(25185743)
                    if (tagData != null) {
                        // If the tag has no image or no URL, toString turns the null into the text
                        // "null", and that text is passed on as the URL.
                        val imageUrl = (tagData.image?.url).toString()
                        val tagTheme = carousel.tagTheme
                        val spacing = 8f
                        // The same 8f spacing is reused for the image box further down.
                        val outerModifier = a_2.l(Modifier, spacing, 0.0f, 2)
                        val topStart = Alignment.TopStart
                        val factory = ComposeUiNode.Constructor
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        val setModifier = ComposeUiNode.SetModifier

                        // Outer box
                        val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        // Each node below follows the same sequence. It takes the key hash, the
                        // locals and the materialized modifier, then creates the node on insertion
                        // or reuses the existing one, and finally sets the measure policy, locals,
                        // key hash and modifier.
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materializeModifier(outerModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                        // The key hash is stored and pushed to the node only when inserting, or
                        // when it differs from the remembered value.
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            composer.updateRememberedValue(boxHash)
                            composer.apply(boxHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)

                        // Column with the image and the labels
                        val centerHorizontally = Alignment.CenterHorizontally
                        val fillModifier = c_2.c
                        val top = Arrangement.Top
                        // Children of this column are stacked from the top and centred
                        // horizontally.
                        val columnPolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
                        val columnHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnModifier = composer.materializeModifier(fillModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnHash) {
                            composer.updateRememberedValue(columnHash)
                            composer.apply(columnHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                        // Image box
                        val imageBoxModifier = c_2.n(
                            a_2.j(Modifier.aspectRatio(tagTheme?.imageHeightRatio ?: 1.0f), spacing),
                            80f
                        )
                        // The image box's aspect ratio comes from tagTheme.imageHeightRatio,
                        // defaulting to 1 when the theme or the ratio is null.
                        val imagePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val imageHash = composer.compoundKeyHash
                        val imageLocals = composer.currentCompositionLocalMap
                        val imageModifier = composer.materializeModifier(imageBoxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(imagePolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(imageLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != imageHash) {
                            composer.updateRememberedValue(imageHash)
                            composer.apply(imageHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(imageModifier, setModifier)
                        // The image is given the same modifier object that the column was built
                        // with.
                        ImageComposables.RemoteImage(
                            fillModifier, imageUrl, null, false, ContentScale.b, false, null, null, composer, 24582, 236
                        )
                        // Closing the image box here makes the label column below the column's
                        // second child.
                        composer.endNode()

                        // Label column
                        val labelsModifier = Modifier.aspectRatio(1.0f)
                        // The label column has a square aspect ratio and, like its parent, stacks
                        // its children from the top, centred.
                        val labelsPolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
                        val labelsHash = composer.compoundKeyHash
                        val labelsLocals = composer.currentCompositionLocalMap
                        val labelsNodeModifier = composer.materializeModifier(labelsModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(labelsPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(labelsLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != labelsHash) {
                            composer.updateRememberedValue(labelsHash)
                            composer.apply(labelsHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(labelsNodeModifier, setModifier)
                        // The first label shows the key with the title theme, and the second shows
                        // the value with the value theme. Either theme may be null.
                        TextBlock(
                            null, null, 0, 0, key, tagTheme?.titleLabel,
                            null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                        )
                        TextBlock(
                            null, null, 0, 0, value, tagTheme?.valueLabel,
                            null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                        )
                        // These three endNode calls close the label column, the outer column and
                        // the outer box, in that order, matching the three nodes still open.
                        composer.endNode()
                        composer.endNode()
                        composer.endNode()
                    }
                    // The replace groups close outside the tagData check, so they stay balanced
                    // whether or not a tag was found.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
            5 -> {
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                val bits = (p4 as Number).toInt()
                if (((if ((bits and 0x70) == 0) bits or (if (composer.changed(i)) 32 else 16) else bits) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The review is picked by index from captured's reviews, while arg supplies
                    // the VReviewCards passed to ratingBar.
                    val review = (captured as JudgeMeResponse).reviews[i]
                    TextUtils.ratingBar(arg as VReviewCards, review, composer, 72)
                }
            }
            6 -> {
                val theme = p2 as LabelTheme
                val composer = p3 as Composer
                // Nothing is shown unless arg holds a Customer.
                if ((arg as Customer?) != null) {
                    // Every "%@" in the theme text is replaced with the ResetAction value. For
                    // example, "Hello %@" with "friend" gives "Hello friend". A null text yields
                    // an empty label.
                    val text = theme.text?.replace("%@", (captured as ResetAction).value) ?: ""
                    LabelText(
                        Modifier, null, 0, 0, text, theme,
                        null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334
                    )
                }
            }
            else -> {
                // Kind 2, and any other kind not listed above, renders each string in arg's list
                // as a label styled by captured's MetafieldTags theme.
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                val bits = (p4 as Number).toInt()
                // This uses the same index-only skip check as kind 0.
                if (((if ((bits and 0x70) == 0) bits or (if (composer.changed(i)) 32 else 16) else bits) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    LabelText(
                        null, null, 0, 1, (arg as List<*>)[i] as String, (captured as MetafieldTags).theme,
                        null, null, null, null, 0, null, false, null, composer, 265216, 0, 16327
                    )
                }
            }
        }
    }
}
