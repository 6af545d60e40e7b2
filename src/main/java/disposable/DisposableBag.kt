package disposable

/** The subscription bag (app.rx.DisposableBag) under the name this package's callers use. */
typealias DisposableBag = app.rx.DisposableBag

/** An empty bag, as app.rx.DisposableBag(kind). */
fun DisposableBag(kind: Int): DisposableBag = app.rx.DisposableBag(kind)
