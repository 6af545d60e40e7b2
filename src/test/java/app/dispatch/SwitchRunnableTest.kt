/*
 * Checks two ways of building a SwitchRunnable, each run directly on the test thread with run().
 * One passes a transport event through an EventScheduler and reports the outcome to a
 * TransportCallback. The other finishes a shared-element handoff between two fragments and reaches
 * the entering fragment's enter callback.
 */
package app.dispatch

import android.view.View
import androidx.collection.ArrayMap
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.G0_2
import androidx.fragment.app.n_2
import app.transport.TransportCallback
import app.transport.TransportContext
import app.transport.TransportEvent
import app.transport.scheduling.EventScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Deferred tasks tell their callers what came of them. */
@RunWith(RobolectricTestRunner::class)
class SwitchRunnableTest {
    @Test
    fun anEventForAnUnregisteredBackendReportsAnErrorToItsCallback() {
        val errors = ArrayList<Exception?>()
        val callback = TransportCallback { errors.add(it) }

        // The scheduler's map is empty, so no backend is registered for the "cct" context; the
        // callback must be called exactly once, with an IllegalArgumentException.
        SwitchRunnable(EventScheduler(emptyMap(), Any()), TransportContext("cct"), callback, TransportEvent("open", ByteArray(0))).run()

        assertTrue(errors.single() is IllegalArgumentException)
    }

    @Test
    fun theEnteringFragmentHearsTheEndOfItsSharedElements() {
        val names = ArrayList<String>()
        val inFragment = Fragment()
        inFragment.setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementEnd(elementNames: List<String>, elements: List<View>, snapshots: List<View>?) {
                names.addAll(elementNames)
            }
        })
        val sharedElements = ArrayMap<String, View>().apply { put("hero", View(RuntimeEnvironment.getApplication())) }

        // The shared-element map holds only "hero", so the entering fragment's onSharedElementEnd
        // is expected to receive exactly that one name.
        SwitchRunnable(G0_2(inFragment), G0_2(Fragment()), n_2(false, sharedElements), 12).run()

        assertEquals(listOf("hero"), names)
    }
}
