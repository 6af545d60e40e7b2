package app.restart

import androidx.compose.runtime.Composer
import app.blog.bottomsheet.BlogBottomSheet
import app.blog.bottomsheet.BlogListFragmentAction
import com.dorravex.model.theme.plp.BottomSheetStyle

/** Restart of the blog filter sheet's header (BlogBottomSheet.renderSheetContent) with its captured arguments. */
class SheetContentRestart(
    val style: BottomSheetStyle,
    val action: BlogListFragmentAction?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlogBottomSheet.renderSheetContent(style, action, composer, k0.d_2.c0(changed or 1))
    }
}
