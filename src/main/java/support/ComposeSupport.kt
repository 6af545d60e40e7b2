package support

import androidx.compose.runtime.Composer

/** String resources in composition (D7.a_2's), as ThemedScreenLambda calls them. */
object ComposeSupport {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = D7.a_2.g0(composer, id)

    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String = D7.a_2.f0(id, args, composer)
}
