/*
 * Starts the app, then calls onComplete on what a_2(app, 15) returns, first with a failed task and
 * then with a successful one. After each call it reads fcmToken from the VENN_SHARED_PREFERENCES
 * file.
 */
package com.dorravex.android.application

import android.content.Context
import com.dordavel.channel.plugin.android.view.text_field.a_2
import com.dorravex.android.AppRun
import com.google.android.gms.tasks.Tasks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push token that the start asks Firebase for: the application's listener stores it; a failed fetch stores nothing. */
@RunWith(RobolectricTestRunner::class)
class PushTokenAppTest {
    private val run = AppRun()

    @After
    fun stop() = run.close()

    @Test
    fun theFetchedTokenIsStoredAndAFailedFetchIsNot() {
        run.main()
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // The failure comes first, so the null check shows it stored nothing rather than that a
        // token was later overwritten.
        a_2(app, 15).onComplete(Tasks.forException(IllegalStateException("no network")))
        assertEquals(null, prefs.getString("fcmToken", null))
        a_2(app, 15).onComplete(Tasks.forResult("token-7"))
        assertEquals("token-7", prefs.getString("fcmToken", null))
    }
}
