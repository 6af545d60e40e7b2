package reactive

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/** RxJava's FlowableOnSubscribe under the name the app's sources give it: the work done when a Flowable.create stream is subscribed. */
interface SubscribeAction<T> : FlowableOnSubscribe<T> {
    fun sendLoginMutation(emitter: FlowableEmitter<T>)

    override fun subscribe(emitter: FlowableEmitter<T>) = sendLoginMutation(emitter)
}
