package w4

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** Coil's image loader of the application. */
object a_2 {
    @JvmStatic
    fun a(context: Context): ImageLoader = context.imageLoader
}
