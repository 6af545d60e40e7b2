package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The search field's icons. */
object SearchIcons {
    /** The clear icon: Material's close cross. */
    @JvmStatic
    fun clear(): ImageVector = Icons.Filled.Close
}
