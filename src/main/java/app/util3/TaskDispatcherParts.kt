package app.util3

import android.content.Context
import com.google.firebase.FirebaseCommonRegistrar
import transport.ContextBuilder

/** A transport context's builder, as kind 6 builds each stored context. */
object FragmentOptions {
    @JvmStatic
    fun builder(): ContextBuilder = ContextBuilder()
}

object FirebaseCommonRegistrar_ {
    /** The app's installer, as firebase-common's registrar reports it (its private fourth version lambda). */
    @JvmStatic
    fun d(context: Context?): String =
        FirebaseCommonRegistrar::class.java.getDeclaredMethod("lambda\$getComponents\$3", Context::class.java)
            .apply { isAccessible = true }.invoke(null, context) as String
}
