package app.rx

import io.reactivex.disposables.CompositeDisposable

/** The subscriptions a screen or view holds until it clears them: RxJava's CompositeDisposable. */
typealias DisposableBag = CompositeDisposable

/** An empty bag (the callers pass the decompiled form's kind 0, the empty one). */
fun DisposableBag(kind: Int): DisposableBag = CompositeDisposable()
