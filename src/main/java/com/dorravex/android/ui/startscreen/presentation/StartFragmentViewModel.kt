package com.dorravex.android.ui.startscreen.presentation

import app.prefs.EventLiveData
import androidx.lifecycle.ViewModel
import pricing.VennSharedPreferences

class StartFragmentViewModel(private val vennSharedPreferences: VennSharedPreferences): ViewModel() {


    /**
     * uiState exposes this same instance under the same type, so anything posted here reaches
     * observers of uiState.
     */
    private val stateFlow = EventLiveData<StartFragmentUiState>(0)

    val uiState : EventLiveData<StartFragmentUiState> = stateFlow

}
