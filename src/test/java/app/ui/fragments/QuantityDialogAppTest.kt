/*
 * Drives the quantity dialog inside a full AppRun app. The first test puts product p1 in the
 * basket through the home screen's view model, opens QuantityDialogFragment for it, and checks the
 * picker's range and the quantity stored after Done. The second checks that a dialog opened from
 * QuantityPickerView is no longer showing after the activity is recreated. Each run.settle() lets
 * queued work finish before the next step reads state.
 */
package app.ui.fragments

import com.dorravex.android.AppRun
import com.dorravex.android.ui.basket.QuantityPickerView
import home.HomeFragment
import home.SingleSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The quantity dialog: a basket line's new quantity picked and confirmed with Done. */
@RunWith(RobolectricTestRunner::class)
class QuantityDialogAppTest {
    private val run = AppRun("quantity")

    @After
    fun stop() = run.close()

    @Test
    fun doneSetsThePickedQuantity() {
        val activity = run.main()
        val vm = (activity.supportFragmentManager.findFragmentByTag("Home") as HomeFragment).homeViewModel
        // The cast assumes the home screen has settled on SingleSection; any other state throws a
        // ClassCastException here.
        val tee = (vm.uiState.value as SingleSection).data.categoryList.values.flatten().first { it.id == "p1" }
        vm.addToBasket(vm.productStateMapper.map(tee, false), 1)
        run.settle()
        val dialog = QuantityDialogFragment(state = vm.productStateMapper.map(tee, false))
        dialog.show(activity.supportFragmentManager, null)
        run.settle()
        assertEquals(5, dialog.binding.picker.maxValue)
        // The value is set directly rather than scrolled, and the click on tvDone is what commits
        // it.
        dialog.binding.picker.value = 3
        dialog.binding.tvDone.performClick()
        run.settle()
        // single() also proves the existing line's quantity was changed rather than a second line
        // being added.
        assertEquals(3, dialog.basketRepository.items().single().quantity)
    }

    @Test
    fun pickerDialogClosesWhenTheActivityIsRecreated() {
        val activity = run.main()
        // A click on the view's second child opens a dialog, which ShadowDialog then reports as
        // the latest one.
        QuantityPickerView(activity).getChildAt(1).performClick()
        run.settle()
        activity.recreate()
        run.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
