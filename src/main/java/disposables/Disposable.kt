/*
 * RxJava's Disposable under this package's name; both names are one type.
 */
package disposables

typealias Disposable = io.reactivex.disposables.Disposable
