@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package R4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.support.UiHelpers
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope

/** A task's listener: kind 0 resumes with the composition, kind 1 with the failure. */
class q_2(private val continuation: Continuation<LottieComposition>, private val kind: Int) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        if (kind == 0) continuation.resume(result as LottieComposition)
        else continuation.resumeWithException(result as Throwable)
    }
}

private val facade = Class.forName("com.airbnb.lottie.compose.RememberLottieCompositionKt")

/** Calls one of lottie-compose's asset loaders (its private suspend functions, through their access bridges). */
private suspend fun load(name: String, vararg args: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    facade.methods.first { it.name == "access\$$name" }.invoke(null, *args, continuation)
}

/** Loads the composition's images from the assets folder [folder]. */
fun s(composition: LottieComposition, context: Context, folder: String?, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    load("loadImagesFromAssets", context, composition, folder)
}

/** Loads the composition's fonts from the assets folder [folder] with the file [extension]. */
fun r_2(
    composition: LottieComposition, context: Context, folder: String?, extension: String?, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    load("loadFontsFromAssets", context, composition, folder, extension)
}

/**
 * The composition's load effect: loads [spec] (UiHelpers.loadComposition) until it succeeds or [onRetry]
 * declines another try after a failure, then completes the result held in [resultState].
 */
fun u_2(
    onRetry: suspend (Int, Throwable) -> Boolean, context: Context, spec: LottieCompositionSpec, imageAssetsFolder: String?,
    fontAssetsFolder: String?, fontFileExtension: String?, cacheKey: String?, resultState: MutableState<Any?>, continuation: Any?,
): Function2<*, *, *> = effect {
    val result = resultState.value as LottieCompositionResultImpl
    var exception: Throwable? = null
    var failedCount = 0
    while (!result.isSuccess && (failedCount == 0 || onRetry(failedCount, exception!!))) {
        try {
            result.complete(
                UiHelpers.loadComposition(context, spec, imageAssetsFolder, fontAssetsFolder, fontFileExtension, cacheKey)
            )
        } catch (e: Throwable) {
            exception = e
            failedCount++
        }
    }
    if (!result.isComplete && exception != null) {
        result.completeExceptionally(exception)
    }
}

@Suppress("UNCHECKED_CAST")
private fun effect(block: suspend CoroutineScope.() -> Unit): Function2<*, *, *> = block as Function2<*, *, *>
