/*
 * Extends MutableLiveData with behaviour chosen by kind, which is fixed at construction. Kinds 0
 * and 1 keep an AtomicBoolean in state, set it on every setValue, and wrap each observer in a
 * OneShotObserver that is handed this instance. Kind 2 keeps a map from source LiveData to Source
 * wrappers: addSource fills the map, and onActive and onInactive attach and detach every wrapper,
 * so sources are observed only while this LiveData has active observers. Any other kind holds an
 * AtomicBoolean but otherwise behaves as plain MutableLiveData.
 */
package app.prefs

import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.conversation.OneShotObserver
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

// Kinds 0 and 1 notify a single observer once per value; kind 2 forwards added sources.
class EventLiveData(private val kind: Int) : MutableLiveData<Any?>() {
    /**
     * Exposed as a field. Kind 2 code, including addSource, casts it to a map, so those paths need
     * kind 2; any other kind holds an AtomicBoolean and the cast fails.
     */
    @JvmField
    val state: Any

    init {
        state = when (kind) {
            1 -> AtomicBoolean(false)
            2 -> SafeIterableMap<LiveData<*>, Source<*>>()
            else -> AtomicBoolean(false)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        when (kind) {
            0 -> {
                // The check runs before the new observer is registered, so the warning fires only
                // when another observer is already active.
                if (hasActiveObservers()) {
                    Timber.w("Multiple observers registered but only one will be notified of changes.")
                }
                super.observe(
                    owner,
                    OneShotObserver(this, observer)
                )
            }
            1 -> {
                if (hasActiveObservers()) {
                    Timber.w("Multiple observers registered but only one will be notified of changes.")
                }
                super.observe(
                    owner,
                    OneShotObserver(this, observer)
                )
            }
            else -> super.observe(owner, observer)
        }
    }

    override fun onActive() {
        when (kind) {
            2 -> {
                // observeForever attaches each wrapper with no lifecycle, which is why onInactive
                // must remove the same wrappers.
                val entries = (state as SafeIterableMap<*, *>).iterator()
                while (entries.hasNext()) {
                    val value = (entries.next() as Map.Entry<*, *>).value as Source<Any?>
                    value.mLiveData.observeForever(value)
                }
            }
        }
    }

    override fun onInactive() {
        when (kind) {
            2 -> {
                val entries = (state as SafeIterableMap<*, *>).iterator()
                while (entries.hasNext()) {
                    val value = (entries.next() as Map.Entry<*, *>).value as Source<Any?>
                    value.mLiveData.removeObserver(value)
                }
            }
        }
    }

    override fun setValue(value: Any?) {
        when (kind) {
            // The flag is set before super.setValue because setValue delivers to active observers
            // synchronously, so the flag is already true during that delivery.
            0 -> {
                (state as AtomicBoolean).set(true)
                super.setValue(value)
            }
            1 -> {
                (state as AtomicBoolean).set(true)
                super.setValue(value)
            }
            else -> super.setValue(value)
        }
    }

    /**
     * Adding the same source again with the identical observer does nothing. Adding it with a
     * different observer throws. A null source throws NullPointerException.
     */
    fun <S> addSource(source: LiveData<S>?, observer: Observer<in S>?) {
        if (source == null) {
            throw NullPointerException("source cannot be null")
        }
        val wrapper = Source(source, observer)
        // putIfAbsent returns the existing wrapper when the source is already present. Observers
        // are then compared by identity, not equals.
        val prev = (state as SafeIterableMap<LiveData<*>, Source<*>>).putIfAbsent(source, wrapper)
        if (prev != null && prev.mObserver !== observer) {
            throw IllegalArgumentException("This source was already added with the different observer")
        }
        if (prev != null) return
        // When no observer is active, the wrapper is attached later by onActive.
        if (hasActiveObservers()) {
            source.observeForever(wrapper)
        }
    }
}

/** A source added to a kind-2 EventLiveData and the observer its changes go to. */
class Source<V>(@JvmField val mLiveData: LiveData<V>, @JvmField val mObserver: Observer<in V>?) : Observer<V> {
    /**
     * A null observer means the source's changes are received but dropped.
     */
    override fun onChanged(value: V) {
        mObserver?.onChanged(value)
    }
}
