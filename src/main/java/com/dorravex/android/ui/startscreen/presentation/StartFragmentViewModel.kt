package com.dorravex.android.ui.startscreen.presentation

import app.prefs.AppPreferences
import app.prefs.EventLiveData
import app.startscreen.StartScreenImage
import androidx.lifecycle.ViewModel
import pricing.VennSharedPreferences

class StartFragmentViewModel(val preferences: VennSharedPreferences): ViewModel() {


    /**
     * uiState exposes this same instance under the same type, so anything posted here reaches
     * observers of uiState.
     */
    val stateFlow = EventLiveData(0)

    val uiState : EventLiveData = stateFlow

    /** A start screen item picked: its link becomes the selected home screen and, when set, is posted. */
    fun onItemClicked(item: StartScreenImage) {
        val link = item.link
        (preferences as AppPreferences).setSelectedHomeScreen(link)
        if (link != null) {
            stateFlow.value = link
        }
    }

}
