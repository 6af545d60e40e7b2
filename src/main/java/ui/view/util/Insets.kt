package ui.view.util

import android.content.ClipData
import android.view.ContentInfo

// The insets listener's types under the names the merged adapter gives them.
typealias WindowInsets = androidx.core.view.WindowInsetsCompat
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener

/** A platform ContentInfo wrapped for ContentInfoCompat. */
interface ContentInfoWrapper {
    fun getSource(): Int
    fun getWrapped(): ContentInfo
    fun getClip(): ClipData
    fun getFlags(): Int
}
