@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login.screen

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.android.TextLayout

/*
 * Parts of compose-ui-text that LayoutDrawAction reads in the form the compiled code calls them:
 * the paragraph's private text layout (by reflection) and the paragraph info's index conversion.
 */

private val layoutField = AndroidParagraph::class.java.getDeclaredField("layout").apply { isAccessible = true }

/** The paragraph's text layout, which AndroidParagraph keeps private. */
internal val AndroidParagraph.layout: TextLayout
    get() = layoutField.get(this) as TextLayout

/** An offset in the whole text as an offset in this paragraph (clamped to the paragraph's range). */
internal fun ParagraphInfo.toLocalIndex(index: Int): Int = with(this) { index.toLocalIndex() }
