package emitters

/** The emitter of a flowable's subscription, under the name the files import. */
typealias Emitter = io.reactivex.FlowableEmitter<Any?>
