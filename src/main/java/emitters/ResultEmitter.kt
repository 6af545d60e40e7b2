package emitters

/** RxJava's FlowableEmitter under the name the app's sources give it. */
typealias ResultEmitter<T> = io.reactivex.FlowableEmitter<T>
