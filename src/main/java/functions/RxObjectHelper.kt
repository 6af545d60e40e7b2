package functions

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** RxJava's do-nothing callbacks, for the stages of a stream that only need some of theirs. */
object RxObjectHelper {
    @JvmField
    val NO_OP_CONSUMER: Consumer<Any?> = Functions.emptyConsumer()

    @JvmField
    val NO_OP_ACTION: Action = Functions.EMPTY_ACTION
}
