package shared

/** The app settings, as app/layout/ComposeSlotLambda.kt names them (the same settings as the sheet's). */
typealias AppSettings = settings.AppSettings

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: a list screen's columns and whether it shows a header. */
class ListOptions(val columns: Int = 2, val showHeader: Boolean = true)

/** A theme's dp value in pixels at the screen's density (app.ui.fragments.DimenUtils). */
object Dimensions {
    @JvmStatic
    fun toPixels(dp: Int?): Int = app.ui.fragments.DimenUtils.dpToPx(dp ?: 0)
}
