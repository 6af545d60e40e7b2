package menulabels

import android.content.Context

/**
 * The label of a text context menu item, by [kind]: 1 cut, 2 copy, 3 paste, 4 select all ([flags] are the lowered
 * label lambda's default bits, kept as given).
 */
class MenuItemLabel(@JvmField val kind: Int, @JvmField val flags: Int) {
    fun resolve(context: Context): String = context.getString(
        when (kind) {
            1 -> android.R.string.cut
            2 -> android.R.string.copy
            3 -> android.R.string.paste
            else -> android.R.string.selectAll
        }
    )
}
