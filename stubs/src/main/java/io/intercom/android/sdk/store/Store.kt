// Stand-in for Intercom's internal store (not in the served intercom-sdk 17.4.7): its selectors.
package io.intercom.android.sdk.store

class Store private constructor() {
    /** Reads one value out of the state. */
    fun interface Selector<T> {
        fun transform(state: T): Any?
    }
}
