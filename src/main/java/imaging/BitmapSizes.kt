package imaging

import android.graphics.Bitmap

/** The byte sizes the bitmap pool keys bitmaps by. */
object BitmapSizes {
    @JvmStatic
    fun byteSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
