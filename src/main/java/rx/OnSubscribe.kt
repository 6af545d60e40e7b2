package rx

/** A flowable's subscription body, under the name the files import. */
typealias OnSubscribe = io.reactivex.FlowableOnSubscribe<Any?>
