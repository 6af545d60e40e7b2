package review

import android.app.PendingIntent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

/** The token of a review flow. */
open class ReviewToken

/** A review flow's token: the intent that shows the review, or none when the flow shows nothing. */
class ReviewTokenImpl(@JvmField val pendingIntent: PendingIntent?, @JvmField val isNoOp: Boolean) : ReviewToken()

/** Takes the review dialog's end and completes [source]. */
class ReviewResultReceiver(handler: Handler?, private val source: TaskCompletionSource<Any?>) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
