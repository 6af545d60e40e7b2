/*
 * Names RxJava's CompositeException, which gathers several throwables into one, in this package.
 */
package exceptions

typealias CompositeException = io.reactivex.exceptions.CompositeException
