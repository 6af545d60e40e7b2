/*
 * Renders one blog post by driving the Compose Composer directly. invoke builds a full-width outer
 * column that holds the header image and then a themed content column. The content column contains
 * a title row, then either a date-and-tag subtitle row or the trimmed body, and the outer column
 * ends with an optional read-more row. Each layout node follows the same order: measure policy,
 * compound key hash, local map and materialized modifier, then startReusableNode, create or reuse,
 * then the four setters. Every group or node opened here has to be closed in reverse order for the
 * composer's slot structure to stay consistent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package blog

import androidx.compose.runtime.Composer
import app.deeplink.ScreenNavigator
import app.navbar.ImageComposables
import app.ui.fragments.Router
import app.ui.support.TextBlock
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.blog.SubtitleSource
import compose.ComposeUtils
import compose.currentLocalMap
import compose.end
import app.runtime.isSkipping
import graphics.ColorConverter
import groups.ComposerGroups
import keys.KeyHashUpdater
import layout.BoxMeasurePolicy
import layout.LayoutArrangement
import layout.RowLayout
import layout.RowScopeHelper
import layout.SpacerLayout
import locals.InfoConfigLocals
import modifiers.ModifierExt
import node.UiNodeSetters
import scaling.ImageScaling
import ui.AlignmentCompanion
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Locale
import ui.ModifierMaterializer

/**
 * Blog list item: header image, title row with optional icon, subtitle and an optional read-more button.
 */
class BlogPostComposable(
    val heightFraction: Float,
    val post: BlogPost,
    val theme: BlogTheme,
    val onReadMoreClick: Router,
) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, composerParam: Int) {
        val composerImpl = composer as Composer
        // When the masked parameter equals 2 and the composer reports skipping, the earlier output
        // is kept by jumping straight to the group end.
        if ((composerParam and 0xB) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
        }

        val base = Modifier.Companion
        val outerModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        val columnArrangement = LayoutArrangement.verticalTop
        val columnAlignment = AlignmentCompanion.startHorizontal
        val outerPolicy = BoxMeasurePolicy.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val outerHash = composerImpl.compoundKeyHash
        val outerLocals = composerImpl.currentLocalMap()
        val outerMaterialized = ModifierMaterializer.materialize(composerImpl, outerModifier)
        val nodeFactory = UiNodeSetters.nodeFactory
        composerImpl.startReusableNode()
        // While inserting, the node is created from nodeFactory. On recomposition, the node
        // already at this position is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        ComposeUtils.update(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        ComposeUtils.update(composerImpl, outerLocals, setLocalMap)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value, so
        // an unchanged hash costs no setter call.
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
            KeyHashUpdater.update(outerHash, composerImpl, outerHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        ComposeUtils.update(composerImpl, outerMaterialized, setModifier)

        // Header image, its height scaled by the configured multiplier
        val imageModifier = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.c_2.d(base, 1.0f),
            composerImpl.consume(InfoConfigLocals.localInfoConfig).blogHeightMultiplier * heightFraction
        )
        // The height input is the local InfoConfig multiplier times heightFraction, for example
        // 0.5 × 0.4 = 0.2. A post without an image still composes the image slot, with an empty
        // URL.
        val url = post.image?.url ?: ""
        ImageComposables.ThemedImageLabel(
            imageModifier, url, null, null, false, false, ImageScaling.cropped, null, false, false, null,
            null, null, composerImpl, 102239232, 0, 7860
        )

        val backgroundColor = theme.blogList.backgroundColor
        val shape = ColorConverter.defaultShape
        // The content column is built from the list's background color and the default shape.
        val contentModifier = androidx.compose.foundation.layout.c_2.d(
            android.support.v4.media.session.b_2.o(base, backgroundColor, shape), 1.0f
        )
        val contentPolicy = BoxMeasurePolicy.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
        val contentHash = composerImpl.compoundKeyHash
        val contentLocals = composerImpl.currentLocalMap()
        val contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.update(composerImpl, contentPolicy, setMeasurePolicy)
        ComposeUtils.update(composerImpl, contentLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != contentHash) {
            KeyHashUpdater.update(contentHash, composerImpl, contentHash, setKeyHash)
        }
        ComposeUtils.update(composerImpl, contentMaterialized, setModifier)

        // Title row
        val titleArrangement = LayoutArrangement.spaceBetween
        val centerVertically = AlignmentCompanion.centerVertical
        // Space-between arrangement pushes the optional icon and the title to opposite ends of the
        // row.
        val titleRowPolicy = RowLayout.rowMeasurePolicy(titleArrangement, centerVertically, composerImpl, 54)
        val titleRowHash = composerImpl.compoundKeyHash
        val titleRowLocals = composerImpl.currentLocalMap()
        val titleRowMaterialized = ModifierMaterializer.materialize(composerImpl, base)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.update(composerImpl, titleRowPolicy, setMeasurePolicy)
        ComposeUtils.update(composerImpl, titleRowLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowHash) {
            KeyHashUpdater.update(titleRowHash, composerImpl, titleRowHash, setKeyHash)
        }
        ComposeUtils.update(composerImpl, titleRowMaterialized, setModifier)
        val titleTheme = theme.blogList.title
        val icon = titleTheme?.icon
        // The replace group wraps the optional icon so the composer's structure matches whether or
        // not an icon is shown. It is closed by end(false) below.
        composerImpl.startReplaceGroup(-1663036951)
        if (icon != null) {
            ImageComposables.ThemedImageLabel(
                androidx.compose.foundation.layout.c_2.n(ModifierExt.withPadding(base, Padding(bottom = 8)), 16f),
                icon, null, null, false, false, null, null,
                false, false, null, null, null, composerImpl, 0, 0, 8188
            )
        }
        composerImpl.end(false)
        // A null title becomes an empty string, and surrounding whitespace is trimmed.
        val titleText = post.title?.trim() ?: ""
        // With an icon shown, the title gets its own padding and no icon
        val titleLabel = if (theme.blogList.title?.icon == null) {
            theme.blogList.title
        } else {
            // copy keeps the rest of the title style but replaces the padding and clears the icon,
            // which has already been drawn above.
            theme.blogList.title?.copy(padding = Padding(16, 0, 16, 10), icon = null)
        }
        TextBlock(
            null, null, 0, 2, titleText, titleLabel,
            null, null, null, null, false, 0, null, false, null, composerImpl,
            265216, 6, 31687
        )
        // Closes the title row node opened with startReusableNode.
        composerImpl.end(true)

        // Only DateAndTag shows the date and the first tag. Any other subtitle source shows the
        // trimmed body instead.
        if (theme.blogList.subtitleSource == SubtitleSource.DateAndTag) {
            composerImpl.startReplaceGroup(536828258)
            val subtitleRowPolicy = RowLayout.rowMeasurePolicy(
                LayoutArrangement.horizontalStart,
                centerVertically,
                composerImpl, 48
            )
            val subtitleRowHash = composerImpl.compoundKeyHash
            val subtitleRowLocals = composerImpl.currentLocalMap()
            val subtitleRowMaterialized = ModifierMaterializer.materialize(composerImpl, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(composerImpl, subtitleRowPolicy, setMeasurePolicy)
            ComposeUtils.update(composerImpl, subtitleRowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != subtitleRowHash) {
                KeyHashUpdater.update(subtitleRowHash, composerImpl, subtitleRowHash, setKeyHash)
            }
            ComposeUtils.update(composerImpl, subtitleRowMaterialized, setModifier)
            val createdAt = post.createdAt
            val dateText: String? = if (createdAt != null) {
                // The input must match year-month-day, a literal T, then hour:minute:second, and
                // is reformatted as day/month/two-digit year. A string that does not parse makes
                // parse throw. A null createdAt leaves the date text empty.
                val date = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault()).parse(createdAt)!!
                SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date)
            } else {
                null
            }
            TextBlock(
                null, null, 2, 2, dateText ?: "", theme.blogList.subtitle,
                null, null, null, null, false, 0, null, false, null,
                composerImpl, 265600, 6, 31683
            )
            // Only the first tag is shown, and a post without tags shows an empty string.
            val tagText = post.tags.firstOrNull()?.toString() ?: ""
            val subtitle = theme.blogList.subtitle
            // The tag reuses the subtitle style with bottom padding 10. When that style has no
            // padding, Padding.empty is used, and with no subtitle style the tag gets no style at
            // all.
            val tagTheme = if (subtitle != null) {
                val tagPadding = theme.blogList.subtitle?.padding?.copy(bottom = 10) ?: Padding.empty
                subtitle.copy(padding = tagPadding)
            } else {
                null
            }
            TextBlock(
                null,
                null,
                2,
                2,
                tagText,
                tagTheme,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composerImpl,
                265600,
                6,
                31683
            )
            // Closes the subtitle row node, then the DateAndTag replace group.
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            // Separate group key for the body branch, so switching subtitle source replaces the
            // content rather than reusing the other branch's slots.
            composerImpl.startReplaceGroup(537830736)
            val bodyText = post.body?.trim() ?: ""
            TextBlock(
                null, null, 2, 2, bodyText, theme.blogList.subtitle, null, null, null,
                null, false, 0, null, false, null, composerImpl, 265600, 6, 31683
            )
            composerImpl.end(false)
        }

        // Read more button
        val readMoreButton = theme.blogList.readMoreButton
        // This group wraps the optional read-more row and is still open when endGroups runs at the
        // end.
        composerImpl.startReplaceGroup(-536826923)
        if (readMoreButton != null) {
            val buttonRowModifier = android.support.v4.media.session.b_2.o(
                base,
                theme.blogList.backgroundColor,
                shape
            )
            val buttonRowPolicy = RowLayout.rowMeasurePolicy(
                LayoutArrangement.horizontalStart,
                AlignmentCompanion.topVertical,
                composerImpl, 0
            )
            val buttonRowHash = composerImpl.compoundKeyHash
            val buttonRowLocals = composerImpl.currentLocalMap()
            val buttonRowMaterialized = ModifierMaterializer.materialize(composerImpl, buttonRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(composerImpl, buttonRowPolicy, setMeasurePolicy)
            ComposeUtils.update(composerImpl, buttonRowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != buttonRowHash) {
                KeyHashUpdater.update(buttonRowHash, composerImpl, buttonRowHash, setKeyHash)
            }
            ComposeUtils.update(composerImpl, buttonRowMaterialized, setModifier)
            val rowScope = RowScopeHelper
            // Weights 6 and 2 give the spacer 6/8 and the button 2/8 of the row width, pushing the
            // button toward the end.
            SpacerLayout.spacer(composerImpl, rowScope.weight(base, 6.0f, true))
            // Clicking opens the post by its id
            val buttonModifier = androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.v(
                    ModifierExt.withPadding(rowScope.weight(base, 2.0f, true), theme.blogList.padding),
                    null,
                    3
                ),
                false,
                null,
                { (onReadMoreClick as ScreenNavigator).showBlogPost(post.id ?: "") },
                7
            )
            // The text falls back to "Read more" when the theme has none. The click handler above
            // casts onReadMoreClick to ScreenNavigator, so the Router passed in must also be one.
            // A missing post id is passed as an empty string.
            val text = readMoreButton.text
            TextBlock(
                buttonModifier, null, 0, 0, text ?: "Read more", readMoreButton, null, null, null,
                null, false, 0, null, false, null, composerImpl, 262144, 0, 32718
            )
            // Closes the read-more row node.
            composerImpl.end(true)
        }
        // Closes the groups still open here, innermost first: the read-more replace group, then
        // the content column node, then the outer column node.
        ComposerGroups.endGroups(composerImpl, false, true, true)
    }
}
