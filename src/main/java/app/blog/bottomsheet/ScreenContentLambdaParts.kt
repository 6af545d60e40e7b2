package app.blog.bottomsheet

import androidx.compose.runtime.Composer
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.plp.BottomSheetStyle
import action.ItemAction

// The blog filter sheet's tag list and tag row under the names ScreenContentLambda calls (TagContentRestart's targets).

/** The sheet's list of tags, [selected] marked; a tapped tag goes to [action]. */
@Suppress("UNCHECKED_CAST")
fun BlogBottomSheet.tagListSheet(style: BottomSheetStyle?, selected: BlogCategoryTags?, tags: List<*>?, action: ItemAction?, composer: Composer?, changed: Int) =
    renderTagList(style!!, selected, tags as List<BlogCategoryTags>?, action ?: {}, composer!!, changed)

/** One tag of the sheet, marked when it is [selected]; a tap goes to [action]. */
fun BlogBottomSheet.tagSheet(style: BottomSheetStyle?, tag: BlogCategoryTags?, selected: BlogCategoryTags?, action: ItemAction?, composer: Composer?, changed: Int) =
    renderTagRow(style!!, tag!!, selected, action ?: {}, composer!!, changed)
