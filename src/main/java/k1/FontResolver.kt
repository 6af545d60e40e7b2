@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import android.content.Context
import android.os.Build
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformResolveInterceptor

// Compose's font family resolver as the hub app.ui.support2.UiHelpers.createFontResolver builds it.

/** The resolver over a platform font loader and a resolve interceptor (compose keeps their types internal: they travel as Any). */
fun p_2(loader: Any, interceptor: Any): FontFamily.Resolver =
    FontFamilyResolverImpl(loader as PlatformFontLoader, interceptor as PlatformResolveInterceptor)

/** The interceptor that adds the user's font weight adjustment to each weight. */
fun c_2(fontWeightAdjustment: Int): Any = AndroidFontResolveInterceptor(fontWeightAdjustment)

/** The font weight adjustment of the configuration (API 31+): [a] the helper, [a] of a context its value. */
object A_2 {
    @JvmField val a: A_2 = this

    fun a(context: Context): Int =
        if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
}
