/*
 * Holds a view model whose public state starts at PreviewDefaults.CONSENTED and which, on
 * creation, launches PreviewAppDelayedAction with itself as the argument.
 */
package com.dorravex.android.ui.previewApp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import preview.NoOpFunction
import preview.PreviewAppDelayedAction
import preview.PreviewDefaults
import pricing.VennSharedPreferences

class PreviewAppViewModel(sharedPreferences: VennSharedPreferences) : ViewModel() {
    public val state = MutableStateFlow<PreviewDefaults>(PreviewDefaults.CONSENTED)

    private val previewState = MutableStateFlow(NoOpFunction)

    init {
        // The launch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(
            block = PreviewAppDelayedAction(this)
        )
    }
}
