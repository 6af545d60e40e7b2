/*
 * Keeps a private flow of ColorPickerViewState, starting from its default, in a view model
 * injected with no dependencies.
 */
package com.dorravex.android.ui.pdp.bundles

import androidx.lifecycle.ViewModel
import bundle.colorpicker.ColorPickerViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ChooseProductBundleViewModel @Inject constructor(
) : ViewModel() {

    private val _state = MutableStateFlow(ColorPickerViewState())
}
