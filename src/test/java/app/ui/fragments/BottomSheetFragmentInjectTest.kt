/*
 * Subclasses BottomSheetFragment so that it logs the order in which its inject and onCreate hooks
 * run. It then shows the sheet on an activity with a MaterialComponents theme and checks both that
 * order and that the cancelable override is applied to isCancelable.
 */
package app.ui.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A bottom sheet's inject step runs on attach, before its onCreate reads injected fields. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetFragmentInjectTest {

    class Sheet : BottomSheetFragment() {
        val calls = mutableListOf<String>()
        override val cancelable: Boolean = false
        override fun inject() { calls += "inject" }
        override fun onCreate(savedInstanceState: Bundle?) {
            // The entry is logged before super.onCreate, so it marks entry into onCreate and must
            // come after the inject entry.
            calls += "onCreate"
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun injectRunsBeforeOnCreateAndCancelableIsApplied() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() runs the activity's onCreate, so the sheet is shown
        // under a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val sheet = Sheet()
        // showNow commits the transaction synchronously, so the calls list is already filled when
        // the assertions run.
        sheet.showNow(activity.supportFragmentManager, "sheet")
        // take(2) checks only the first two entries, so any later calls do not affect the result.
        assertEquals(listOf("inject", "onCreate"), sheet.calls.take(2))
        assertFalse(sheet.isCancelable)
    }
}
