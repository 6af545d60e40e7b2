/*
 * Composes one row of a paged feed list as a column node that holds a product row for the post at
 * index i and a title text below it. invoke is called with the item scope, the index, the composer
 * and the change bits, and skips the whole group when the composer allows it and the bits mark the
 * index as unchanged. Otherwise it builds the column node by hand: it sets the node's measure
 * policy, locals, key hash and modifier, then composes the children before endNode closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package instagram.feed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.util.ProductRow
import app.network.serial.ShoppableInstagramPost
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * One post of the Instagram feed's list: the picture with its product markers, then its title
 * (moved out of app.product.cell.ContentLambda, where it was kind 2). [arg] is the feed fragment,
 * [captured] the paged posts; called with (item scope, index, composer, changed).
 */
class FeedItemContent(
    @JvmField val arg: Any?,
    @JvmField val captured: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        val i = (p2 as Number).toInt()
        val composer = p3 as Composer
        // If the caller's bits leave the index unsettled (bits and 0x70 is 0), changed(i) adds 32
        // or 16. For example, with bits 0 and an unchanged index the value is 16, which masks to
        // 16 rather than 144, so the row is composed; skipping also needs bit 128 from the caller.
        val bits = (p4 as Number).toInt()
        // The index must be known unchanged (16) before the
        // group may be skipped.
        if (((if ((bits and 0x70) == 0) bits or (if (composer.changed(i)) 32 else 16) else bits) and 0x2d1) == 144 &&
            composer.skipping
        ) {
            // Keeps the row's earlier composition as it stands.
            composer.skipToGroupEnd()
        } else {
            // Column node holding the post and its title
            val measurePolicy = N.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A new node is made only on first insertion; on recomposition the existing one is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The remembered value holds the last key hash, so an equal hash skips the apply.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            val feed = arg as InstagramFeedFragment
            val context = feed.requireContext()
            // When there are no paged items, ProductRow gets a null post and the title becomes
            // empty.
            val items = captured as LazyPagingItems<*>?
            ProductRow(
                context,
                if (items != null) items.get(i) as ShoppableInstagramPost? else null,
                ProductSelectHandler(feed, 0),
                ProductSelectHandler(feed, 1),
                composer,
                72
            )
            val titleModifier = a_2.k(c_2.d(Modifier, 1.0f), 16f, 8f)
            val title = (items?.get(i) as ShoppableInstagramPost?)?.title ?: ""
            LabelText(
                titleModifier, null, 0, 0, title,
                LabelTheme(textStyle = TextStyle(fontSize = 12, textColor = "#000000")),
                null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334
            )
            // Closes the node that was opened by startReusableNode, so ProductRow and LabelText
            // are placed inside the column.
            composer.endNode()
        }
    }
}
