/*
 * Composes one brand row: a clickable row node holding a square brand image, an optional divider,
 * the brand name label and a second optional divider. The row node is emitted by hand. Its measure
 * policy, composition locals, key hash and materialized modifier are resolved first, then the node
 * is created or reused. Each value is written through updateNode before the children run, and
 * endNode closes the node. Every theme value is read through safe calls, so a null theme gives
 * zero sizes and no dividers.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package bramelor

import app.ui.support.parseColor
import app.ui.support.LabelText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import blog.BlogTagHandler
import brandactions.BrandItemClick
import brandlabel.BrandLabelContent
import brands.BrandClickHandler
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.brands.BrameLorTheme
import components.BrandComponents
import graphics.Colors
import images.BrandImages
import lambdas.ComposableLambdas
import layout.AspectRatioModifiers
import layout.RowArrangements
import layout.RowPolicies
import node.UiNodeSetters as UiNodeOps
import nodehash.KeyHashUpdater
import runtime.ComposeHelpers
import ui.Alignments
import ui.ModifierMaterializer

class BrandItemContent(
    private val theme: BrameLorTheme?,
    private val onItemClick: BrandClickHandler?,
    private val brand: BrandItem,
    private val navigator: BlogTagHandler?,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Returns without emitting anything when the masked changed bits equal 2 and Compose
        // reports skipping, so the earlier output stays in place.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Row height is the themed image width scaled by its height multiplier
        val imageWidth = theme?.list?.cell?.image?.width
        // Example: width 80 with heightMultiplier 1.5 gives 120f. A missing multiplier gives 0f,
        // and a missing width gives 0f whatever the multiplier.
        val rowHeight = if (imageWidth != null) {
            imageWidth.toFloat() * (theme?.list?.cell?.image?.heightMultiplier ?: 0f)
        } else {
            0f
        }
        // The click value, built from the handler and this brand, becomes part of the modifier set
        // on the row node itself.
        val modifier = io.sentry.config.a_2.M(
            androidx.compose.foundation.layout.c_2.f(Modifier, rowHeight),
            BrandItemClick(2, onItemClick, brand),
        )

        // Emits the row node that holds the image, the borders and the label
        val measurePolicy = RowPolicies.rowMeasurePolicy(RowArrangements.rowArrangement, Alignments.rowAlignment, p1, 0)
        val keyHash = p1.compoundKeyHash
        val localMap = p1.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(p1, modifier)
        val factory = UiNodeOps.factory
        p1.startReusableNode()
        // A new node is created only on first insertion. On recomposition the existing node is
        // reused and only its properties are updated below.
        if (p1.inserting) {
            p1.createNode(factory)
        } else {
            p1.useNode()
        }
        ComposeHelpers.updateNode(p1, measurePolicy, UiNodeOps.setMeasurePolicy)
        ComposeHelpers.updateNode(p1, localMap, UiNodeOps.setCompositionLocals)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (p1.inserting || p1.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, p1, keyHash, setKeyHash)
        }
        ComposeHelpers.updateNode(p1, materializedModifier, UiNodeOps.setModifier)

        val imageSize = theme?.list?.cell?.image?.width?.toFloat() ?: 0f
        // The image modifier gets the theme's image width, or 0 when absent, with a 1.0 aspect
        // ratio so width and height match.
        BrandImages.BrandImage(
            AspectRatioModifiers.aspectRatio(androidx.compose.foundation.layout.c_2.r(Modifier, imageSize), 1.0f),
            brand.image,
            p1,
            0,
        )

        val topBorder = theme?.list?.cell?.label?.borderStyle
        // The group around the optional divider keeps the slot layout the same whether or not a
        // border is set.
        p1.startReplaceableGroup(-1007128281)
        if (topBorder != null) {
            BrandComponents.ThemedDivider(
                null,
                Colors.toColor(parseColor(-16777216, topBorder.color)),
                topBorder.width,
                0.0f,
                p1,
                0,
                9,
            )
        }
        p1.endReplaceableGroup()

        // The label gets a copy of the theme label with BorderStyle.empty, so the border is drawn
        // only by the dividers before and after it. Its inner content is BrandLabelContent wrapped
        // as a composable lambda.
        LabelText(
            null,
            null,
            2,
            1,
            brand.name,
            theme
                ?.list
                ?.cell
                ?.label
                ?.copy(borderStyle = BorderStyle.empty),
            null,
            ComposableLambdas.composableLambda(1299755290, BrandLabelContent(theme, navigator, brand, 4), p1) as Function2<Composer, Int, Unit>,
            null,
            null,
            0,
            null,
            false,
            null,
            p1,
            12848512,
            0,
            16195,
        )

        // Reads the same borderStyle as the top divider, so both dividers appear or neither does,
        // with the same color and width.
        val bottomBorder = theme?.list?.cell?.label?.borderStyle
        p1.startReplaceableGroup(-1007099481)
        if (bottomBorder != null) {
            BrandComponents.ThemedDivider(
                null,
                Colors.toColor(parseColor(-16777216, bottomBorder.color)),
                bottomBorder.width,
                0.0f,
                p1,
                0,
                9,
            )
        }
        p1.endReplaceableGroup()
        // Closes the row node opened by startReusableNode; the image, dividers and label above are
        // all emitted inside it.
        p1.endNode()
    }
}
