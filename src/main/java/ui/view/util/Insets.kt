package ui.view.util

import android.content.ClipData
import android.view.ContentInfo

/** A platform ContentInfo wrapped for ContentInfoCompat. */
interface ContentInfoWrapper {
    fun getSource(): Int
    fun getWrapped(): ContentInfo
    fun getClip(): ClipData
    fun getFlags(): Int
}
