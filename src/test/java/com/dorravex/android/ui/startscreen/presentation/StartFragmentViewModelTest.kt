/*
 * Checks StartFragmentViewModel.onItemClicked: a StartScreenImage with a link writes that link to
 * AppPreferences.selectedHomeScreen and to uiState, and one without a link leaves both null.
 */
package com.dorravex.android.ui.startscreen.presentation

import app.prefs.AppPreferences
import app.startscreen.StartScreenImage
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A picked start screen item: its link is kept as the selected home screen and posted for the fragment to leave on. */
@RunWith(RobolectricTestRunner::class)
class StartFragmentViewModelTest {
    private val preferences = AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("start_test", 0))

    @Test
    fun aPickedItemSelectsItsHomeScreenAndPostsTheLink() {
        val vm = StartFragmentViewModel(preferences)
        // Any link type works here; the first entry and a plain value are used.
        val link = LinkConfig(LinkConfigType.entries.first(), "women")

        vm.onItemClicked(StartScreenImage("https://img/women.jpg", link))

        // The same LinkConfig is kept in preferences and posted in uiState.
        assertEquals(link, preferences.selectedHomeScreen)
        assertEquals(link, vm.uiState.value)
    }

    @Test
    fun anItemWithoutALinkPostsNothing() {
        val vm = StartFragmentViewModel(preferences)

        vm.onItemClicked(StartScreenImage("https://img/plain.jpg", null))

        // A null link writes no selection.
        assertNull(preferences.selectedHomeScreen)
        assertNull(vm.uiState.value)
    }
}
