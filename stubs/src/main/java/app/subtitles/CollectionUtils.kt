// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the common storage helper (kind: the merged class's tag), which opens the preferences file that all
// instances share.
package app.subtitles

import android.content.Context
import android.content.SharedPreferences

class CollectionUtils(val kind: Int) {
    fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("moe_common_storage", Context.MODE_PRIVATE)
}
