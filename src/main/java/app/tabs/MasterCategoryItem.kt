/*
 * Draws one row of a category master list. The row is the top category at the given index, styled
 * with the selected or unselected cell theme. It builds an outer row and an inner label row,
 * filling in each node's measure policy, locals, key hash and modifier by hand. An optional start
 * divider sits inside the outer row, and an optional bottom separator is emitted after it closes.
 * Tapping the cell passes the category and its index to `callback`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.tabs

import alignment.AlignmentArrangements
import android.support.v4.media.session.BackgroundModifiers
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.border.BorderModifiers
import app.discover.ShopViewState
import app.ui.support.TextBlock
import app.ui.support.parseColor
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.shop.ShopTheme
import account.AccountDetailsSectionKt
import elevation.ElevationModifiers
import helpers.KeyHashHelper
import layout.Arrangements
import layout.RowLayout
import modifiers.PaddingModifiers
import node.NodeSetters
import runtime.ComposeUtils
import ui.Alignments
import ui.ModifierMaterializer
import views.ListSeparatorView
import kotlin.jvm.internal.Lambda

/**
 * A row of the split shop menu's master list (kind 7, moved out of app.blog.bottomsheet.ComposeItemLambda): the
 * top category at the item's index in the master list's selected or unselected cell style (selected when its name
 * is the selected category's), between the cell's start and bottom borders; a tap hands the category and its index
 * to [callback].
 */
class MasterCategoryItem(val list: Any?, val primary: Any?, val config: Any?, val callback: Any?) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The arguments are the lazy item scope, the row index, the composer and the change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            val lazyScope = p1 as LazyItemScope
            val i = (p2 as Number).toInt()
            val composer = p3 as Composer
            val `$dirty1` = (p4 as Number).toInt()
            var `$dirty` = `$dirty1`
            // When the caller left the scope's flag bits open, the composer sets them: 4 if the
            // scope changed, 2 if not.
            if ((`$dirty1` and 0x6) == 0) {
                `$dirty` = `$dirty1` or if (composer.changed(lazyScope)) 4 else 2
            }
            // The index gets the same treatment, 32 if changed and 16 if not.
            if ((`$dirty1` and 0x30) == 0) {
                `$dirty` = `$dirty` or if (composer.changed(i)) 32 else 16
            }
            // The row skips only when the masked flags equal 146 and the composer is skipping.
            // With `p4 = 0`, as `SplitTabLayout` passes, an unchanged scope and index give 2 + 16
            // = 18, not 146, so the row recomposes.
            if ((`$dirty` and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // An index outside `list` throws here.
                val item = (list as List<*>)[i] as Category
                composer.startReplaceGroup(-1162932421)
                // Selection is by name, so every row whose name matches the selected category is
                // styled as selected. A null selection compares against null.
                val isSelected = item.name == (config as ShopViewState).selectedCategory?.name
                // When the master list or its cell theme is missing, this is null. The row then
                // has no borders and no background, and its elevation is left as NaN.
                val shopTheme =
                    if (isSelected) (primary as ShopTheme).masterList?.cell?.selected
                    else (primary as ShopTheme).masterList?.cell?.unselected

                // The minimum intrinsic height lets the full-height start divider match the height
                // of the label cell.
                val rowModifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth(1f)
                val measurePolicy = RowLayout.measurePolicy(
                    Arrangements.start,
                    Alignments.top,
                    composer,
                    0
                )
                // The outer row node is created when the composer is inserting, otherwise reused.
                // It is filled with its measure policy, locals and modifier.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeSetters.create)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeUtils.setNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                // The key hash is written only on insert or when the remembered value differs from
                // the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setCompositeKeyHash)
                }
                ComposeUtils.setNodeValue(composer, materialized, NodeSetters.setModifier)
                val start = shopTheme?.borderStyle?.start
                composer.startReplaceGroup(-128460468)
                if (start != null) {
                    // The start border's colour string is parsed with the given fallback, and its
                    // width sets the divider's width in dp.
                    val color = Color(parseColor(-16777216, start.color))
                    AccountDetailsSectionKt.Divider(
                        Modifier.fillMaxHeight(1f).width(start.width.dp),
                        color,
                        0f,
                        0f,
                        composer,
                        0,
                        12
                    )
                }
                composer.endReplaceGroup()
                // The tap handler sits on a full-width, borderless cell that carries the theme's
                // background, padding and elevation.
                val cellModifier = ElevationModifiers.elevation(
                    PaddingModifiers.themePadding(
                        BackgroundModifiers.background(
                            BorderModifiers.themeBorder(Modifier.fillMaxWidth(1f), BorderStyle.empty)
                                .clickable(onClick = { (callback as (Category, Int) -> Unit)(item, i) }),
                            shopTheme?.backgroundColor,
                            RectangleShape
                        ),
                        shopTheme?.padding
                    ),
                    shopTheme?.elevation ?: Float.NaN,
                    null,
                    30
                )
                // The label row's horizontal arrangement follows the label theme's text alignment.
                // A null alignment is passed on unchanged.
                val textAlignment = shopTheme?.label?.textAlignment
                val labelRowPolicy = RowLayout.measurePolicy(
                    AlignmentArrangements.horizontalArrangement(textAlignment),
                    Alignments.top,
                    composer,
                    0
                )
                val labelKeyHash = composer.compoundKeyHash
                val labelLocalMap = composer.currentCompositionLocalMap
                val labelMaterialized = ModifierMaterializer.materialize(composer, cellModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeSetters.create)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNodeValue(composer, labelRowPolicy, NodeSetters.setMeasurePolicy)
                ComposeUtils.setNodeValue(composer, labelLocalMap, NodeSetters.setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                    KeyHashHelper.updateKeyHash(labelKeyHash, composer, labelKeyHash, NodeSetters.setCompositeKeyHash)
                }
                ComposeUtils.setNodeValue(composer, labelMaterialized, NodeSetters.setModifier)
                // Shows the category name in the label theme.
                TextBlock(
                    null, null, 0, 0, item.name, shopTheme?.label,
                    null, null, null, null, false, 0, null, false, null,
                    composer, 262144, 6, 31695
                )
                // The first call closes the label row and the second closes the outer row, so the
                // separator below lies outside both.
                composer.endNode()
                composer.endNode()
                val bottom = shopTheme?.borderStyle?.bottom
                composer.startReplaceGroup(1209456804)
                if (bottom != null) {
                    // The separator takes the bottom border's colour and width.
                    ListSeparatorView.Separator(
                        null,
                        ListSeparatorTheme(color = bottom.color, width = bottom.width),
                        composer,
                        64,
                        1
                    )
                }
                composer.endReplaceGroup()
                // Closes the group opened after the category was read.
                composer.endReplaceGroup()
            }
            return Unit
    }
}
