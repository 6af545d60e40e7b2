/*
 * Builds the starting state of the forgot-password form and holds a channel for one-off events.
 * The init block reads the configured style for the ForgotPassword screen; either branch gives one
 * EMAIL input with empty text, and that list seeds the form's state flow.
 */
package com.dorravex.android.feature.login.forgotPassword

import androidx.lifecycle.ViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import forgotPassword.ViewState as ForgotPasswordViewState
import io.sentry.android.sqlite.a_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import login.InputType
import login.UserInputData2
import pricing.VennConfig

class ForgotPasswordViewModel(
    vennConfig: VennConfig,
    val shopifyAccountService: a_2
) : ViewModel() {

    val formState: MutableStateFlow<ForgotPasswordViewState>

    init {
        // Initialize state based on style
        val formType = VennStyles.getStyle(
            vennConfig.getConfig(),
            ScreenConfigurations.ForgotPassword
        )
        val userInputInfo = when (formType) {
            VennStyles.Einstein -> listOf(UserInputData2(InputType.EMAIL, ""))
            else -> listOf(UserInputData2(InputType.EMAIL, ""))
        }

        formState = MutableStateFlow(ForgotPasswordViewState(userInputInfo = userInputInfo))
    }

    val formStateFlow = formState

    /**
     * With no replay, an event emitted while nobody collects is not kept for later collectors.
     */
    val events = MutableSharedFlow<Any>(replay = 0)

    val eventFlow = events.asSharedFlow()
}
