/*
 * Checks that PreviewAppViewModel's state stays at PreviewDefaults.CONSENTED until three seconds
 * of main-looper time pass, and then becomes PreviewDelayElapsed.
 */
package com.dorravex.android.ui.previewApp

import android.os.Looper
import app.prefs.AppPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preview.PreviewDefaults
import preview.PreviewDelayElapsed

/** The preview app's start screen moves on three seconds after it opens. */
@RunWith(RobolectricTestRunner::class)
class PreviewAppViewModelTest {

    @Test
    fun theStartScreenMovesOnAfterThreeSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = PreviewAppViewModel(AppPreferences(app.getSharedPreferences("preview_test", 0)))
        // Robolectric's looper clock moves 2,900 ms, just short of the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_900))
        assertEquals(PreviewDefaults.CONSENTED, viewModel.state.value)
        // 200 ms more, 3,100 ms in total, passes the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(PreviewDelayElapsed, viewModel.state.value)
    }
}
