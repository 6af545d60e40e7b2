package com.dorravex.android.ui.startscreen.presentation

import app.prefs.EventLiveData
import androidx.lifecycle.ViewModel
import pricing.VennSharedPreferences

class StartFragmentViewModel(val preferences: VennSharedPreferences): ViewModel() {


    /**
     * uiState exposes this same instance under the same type, so anything posted here reaches
     * observers of uiState.
     */
    val stateFlow = EventLiveData(0)

    val uiState : EventLiveData = stateFlow

}
