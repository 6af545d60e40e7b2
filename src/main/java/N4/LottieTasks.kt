package N4

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Callable

/** The composition factory's task cache (its private cache(key, callable, onCached), by reflection). */
object p_2 {
    private val cache = LottieCompositionFactory::class.java.getDeclaredMethod(
        "cache", String::class.java, Callable::class.java, Runnable::class.java
    ).apply { isAccessible = true }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(cacheKey: String?, callable: Callable<LottieResult<LottieComposition>>, onCached: Runnable?): LottieTask<LottieComposition> =
        cache.invoke(null, cacheKey, callable, onCached) as LottieTask<LottieComposition>
}

/** The loading work of an asset task (kind 1): the composition parsed from the asset [fileName]. */
class l(
    private val context: Context, private val fileName: String, private val cacheKey: String?, private val kind: Int
) : Callable<LottieResult<LottieComposition>> {
    override fun call(): LottieResult<LottieComposition> = LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey)
}
