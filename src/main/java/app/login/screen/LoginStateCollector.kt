/*
 * A single FlowCollector whose four untyped captured values and per-emission behavior are chosen
 * by an integer mode. Mode 0 keeps counters of press, hover and focus interactions and mirrors
 * whether each is active into three flags on a node, redrawing it only on a change. Mode 1 reacts
 * to a login or registration call result: on success it navigates by the reported status and the
 * login screen type, and on error it launches one or more tasks to report the error. Mode 2 starts
 * or ends a text input session as writability changes, and any other mode keeps only the latest
 * transformation running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.login.screen

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.startInputSession
import androidx.compose.runtime.State
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import app.core2.ConfigProvider
import app.deeplink.ScreenNavigator
import app.navigation3.showOtp
import app.ui.fragments.RouterType
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import home.PostSignUpFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import login.AuthFlowType
import login.CustomerUserError
import login.GraphError
import login.GraphErrorTask
import login.LoginFragment
import login.LoginFragmentTask
import login.LoginRegisterState
import login.LoginSwitchMaps
import login.NormalError
import login.NormalErrorTask
import login.ShopifyError
import login.ShopifyErrorTask
import login.ShopifyGraphCallState
import login.UserErrorTask
import login.UserInputType

// Shared collector; the mode selects what the captured values are and how each emission is handled.
class LoginStateCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int
) : FlowCollector<Any?> {
    /**
     * Each captured value is cast to the type its mode expects, so constructor arguments must
     * arrive in the order used below. A mismatch throws ClassCastException at the first emission,
     * not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Release and Cancel both end a press, so each one decrements the counter that
                // Press incremented. Interactions of any other type leave all three counters
                // unchanged.
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                } else if (interaction is HoverInteraction.Enter) {
                    hoverCount.element++
                } else if (interaction is HoverInteraction.Exit) {
                    hoverCount.element--
                } else if (interaction is FocusInteraction.Focus) {
                    focusCount.element++
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusCount.element--
                }

                // A state counts as active while its counter is above zero. For example, two Press
                // events and one Release leave 1, which is still pressed. A counter at zero or
                // below reads as inactive.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0

                // Each flag is compared before it is written, so one emission redraws the node at
                // most once, and not at all when nothing changed.
                val node = fourth as BookingStateLoaded
                var invalidate = false
                if (node.showBottomProgress != pressed) {
                    node.showBottomProgress = pressed
                    invalidate = true
                }
                if (node.showFullScreenProgress != hovered) {
                    node.showFullScreenProgress = hovered
                    invalidate = true
                }
                if (node.showFullScreenTransparentProgress != focused) {
                    node.showFullScreenTransparentProgress = focused
                    invalidate = true
                }
                if (invalidate) {
                    node.invalidateDraw()
                }
            }

            1 -> {
                val result = value as ShopifyGraphCallState
                val error = result.error
                val scope = third as CoroutineScope
                val fragment = first as LoginFragment
                // A null error means the call succeeded, and the status then selects the
                // navigation. Any non-null error takes the reporting branch instead.
                if (error == null) {
                    val formState = second as State<*>
                    // The switch-map array translates the status ordinal into the case numbers
                    // below. A status that maps to anything other than 1 to 4 does nothing.
                    when (LoginSwitchMaps.`$SwitchMap$login$LoginAction`[result.status.ordinal]) {
                        1 -> {
                            // Empties the HTTP response cache, when one exists, before any
                            // navigation, so later requests cannot be served responses cached
                            // before this sign-in.
                            fragment.okhttpCache.cache?.evictAll()
                            val type: LoginScreenType = fragment.getLoginScreenType()
                            // The screen type goes through a second switch map. Case 1 continues
                            // onboarding or follows the login origin, cases 2 and 4 open a
                            // post-signup or toolbar-style screen, 3 opens with a flag, 5 opens a
                            // web view, and any other value does nothing.
                            when (LoginSwitchMaps.`$SwitchMap$app$common$DisplayMode`[type.ordinal]) {
                                1 -> {
                                    // The filtered list is emptied and the index reset to -1
                                    // before onboarding is shown, so onboarding begins from a
                                    // reset state instead of resuming at the old position.
                                    if (fragment.onBoardingNavigation.hasNextNavigation()) {
                                        val navigation = fragment.onBoardingNavigation
                                        navigation.filteredNavigationList = emptyList()
                                        navigation.currentIndex = -1
                                        showOnBoarding(fragment.getRouter())
                                    } else {
                                        // Only origin ordinals 0 and 1 are handled. Ordinal 0 just
                                        // closes the login, and every other origin leaves the
                                        // screen as it is.
                                        when ((fragment.loginOrigin.value as RouterType).ordinal) {
                                            0 -> (fragment.getRouter() as ScreenNavigator).close()
                                            1 -> {
                                                val loginRedirect = (fragment.getConfigProvider() as ConfigProvider)
                                                    .getFeatureConfig()
                                                    .loginRedirect
                                                // A null or empty loginRedirect becomes an empty list,
                                                // which closes the screen and opens the default one.
                                                val redirects = loginRedirect?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
                                                // Only the first entry picks the target, and entries
                                                // are compared exactly, without trimming. For
                                                // "onboarding,notifications", onboarding starts with
                                                // true because "notifications" is also listed. "
                                                // notifications" with a leading space would not
                                                // match. A first entry other than these two does
                                                // nothing.
                                                if (redirects.isNotEmpty()) {
                                                    val firstRedirect = redirects.first()
                                                    if (firstRedirect == "onboarding") {
                                                        val router = fragment.getRouter()
                                                        val contains = redirects.contains("notifications")
                                                        (router as ScreenNavigator).startOnBoarding(contains)
                                                    } else if (firstRedirect == "notifications") {
                                                        openNotifications(fragment.getRouter(), null, 3)
                                                    }
                                                } else {
                                                    (fragment.getRouter() as ScreenNavigator).close()
                                                    (fragment.getRouter() as ScreenNavigator).openDefaultScreen()
                                                }
                                            }
                                        }
                                    }
                                }

                                // Both the post-signup and the toolbar-style paths close the login
                                // screen first, so the back step takes off the login, not the screen
                                // opened in its place.
                                2, 4 -> {
                                    (fragment.getRouter() as ScreenNavigator).close()
                                    // The register preference is read from the form state when the
                                    // result arrives, so the post-signup decision reflects whether
                                    // the signup form was showing at that moment.
                                    val isSignup =
                                        (formState.value as LoginRegisterState).registerState == LoginPreference.Signup
                                    if (fragment.getViewModel().shouldShowPostSignUp(isSignup)) {
                                        (fragment.getRouter() as ScreenNavigator).showFragment(
                                            PostSignUpFragment(),
                                            "PostSignUpScreenFragment",
                                            true
                                        )
                                    } else {
                                        // ToolbarStyle.valueOf throws IllegalArgumentException if
                                        // the stored name matches no constant exactly.
                                        openWithToolbarStyle(
                                            fragment.getRouter(),
                                            ToolbarStyle.valueOf(fragment.toolbarStyleName.value),
                                            fragment.optionValue.value,
                                            4
                                        )
                                    }
                                }

                                // Like cases 2 and 4, this closes the login first, then opens with
                                // a true flag and the fragment's current option value.
                                3 -> {
                                    (fragment.getRouter() as ScreenNavigator).close()
                                    openWithFlag(
                                        fragment.getRouter(),
                                        true,
                                        fragment.optionValue.value,
                                        4
                                    )
                                }

                                5 -> {
                                    val router = fragment.getRouter()
                                    val model: LoginViewModel = fragment.getViewModel()
                                    val loyaltyLion = (model.configProvider as ConfigProvider)
                                        .getFeatureConfig()
                                        .loyaltyLion
                                    // The feature flag picks between a path built from the user
                                    // session and a fixed dashboard path on the same host.
                                    val url = if (loyaltyLion) {
                                        "https://api.shop.example" + model.userSession.loyaltyPath()
                                    } else {
                                        "https://api.shop.example/loyalty/dashboard"
                                    }
                                    val loyaltyProgramName = (fragment.getConfigProvider() as ConfigProvider)
                                        .getLoyaltyConfig()
                                        .loyaltyProgramName
                                    // A missing program name is passed as an empty title rather
                                    // than null.
                                    openWebView(
                                        router,
                                        url,
                                        loyaltyProgramName ?: "",
                                        true,
                                        true,
                                        false,
                                        null,
                                        false,
                                        224
                                    )
                                }
                            }
                        }

                        // Opens OTP verification keyed by the email input with the false flag.
                        // Only the email and screen type are sent, and a form without an email
                        // input sends null.
                        2 -> {
                            val router = fragment.getRouter()
                            val origin = fragment.loginOrigin.value as RouterType
                            val email = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.EMAIL }
                                ?.value
                            val screenType = fragment.getLoginScreenType().name
                            showOtp(
                                router,
                                origin,
                                OtpUserInfo(email, screenType, false, null, null, null, null, null, null, null)
                            )
                        }

                        // Opens OTP verification keyed by the phone number with the true flag and
                        // carries the whole registration form. Each field is the first input of
                        // its type, or null when the form has none. The phone number is looked up
                        // twice, once as the key and once as the phone field.
                        3 -> {
                            val router = fragment.getRouter()
                            val origin = fragment.loginOrigin.value as RouterType
                            val phoneNumber = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.PHONE_NUMBER }
                                ?.value
                            val screenType = fragment.getLoginScreenType().name
                            val email = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.EMAIL }
                                ?.value
                            val password = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.PASSWORD }
                                ?.value
                            val firstName = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.FIRSTNAME }
                                ?.value
                            val lastName = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.LASTNAME }
                                ?.value
                            val phone = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.PHONE_NUMBER }
                                ?.value
                            val dateOfBirth = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.DOB }
                                ?.value
                            val nationality = (formState.value as LoginRegisterState).inputs
                                .firstOrNull { it.type == UserInputType.NATIONALITY }
                                ?.value
                            showOtp(
                                router,
                                origin,
                                OtpUserInfo(
                                    phoneNumber,
                                    screenType,
                                    true,
                                    email,
                                    password,
                                    firstName,
                                    lastName,
                                    phone,
                                    dateOfBirth,
                                    nationality
                                )
                            )
                        }

                        // Hands the fragment to a task launched in the captured scope instead of
                        // navigating here, so this emission returns without waiting for it.
                        4 -> scope.launch(block = LoginFragmentTask(fragment))
                    }
                } else {
                    // The context is used only on the error path, so fourth is cast only here. On
                    // success it may hold any value.
                    val context = fourth as Context
                    // The two list-carrying error types launch one coroutine per contained error,
                    // so three entries produce three independent tasks. The graph and plain error
                    // types launch a single task each. An error of any other type is silently
                    // ignored.
                    when (error) {
                        is CustomerUserError -> error.errors.forEach {
                            scope.launch(block = UserErrorTask(context, it))
                        }

                        is ShopifyError -> error.errors.forEach {
                            scope.launch(block = ShopifyErrorTask(context, it))
                        }

                        is GraphError -> scope.launch(block = GraphErrorTask(context, fragment))

                        is NormalError -> scope.launch(block = NormalErrorTask(context))
                    }
                }
            }

            2 -> {
                val writeable = value as Boolean
                // In this mode, first is the text field state, second the input service, third the
                // selection manager and fourth the IME options.
                val state = first as LegacyTextFieldState
                // A session opens only when the field is both writable and focused. Any other
                // combination, including writable but unfocused, ends the current session.
                if (writeable && state.hasFocus) {
                    val manager = third as TextFieldSelectionManager
                    // The manager's value and offset mapping are read at each emission, so a new
                    // session starts from the text and mapping as they are at that moment.
                    val textFieldValue = manager.value
                    val offsetMapping = manager.offsetMapping
                    startInputSession(
                        second as TextInputService,
                        state,
                        textFieldValue,
                        fourth as ImeOptions,
                        offsetMapping
                    )
                } else {
                    endInputSession(state)
                }
            }

            else -> {
                // Cancels the previous transformation and starts a new one for the latest value.
                val previousJob = first as Ref.ObjectRef<Job?>
                // The previous job is cancelled and joined before the new one starts, so the old
                // transform has fully finished and two transforms never emit into the collector at
                // the same time. On the first value the reference is still null and nothing is
                // cancelled.
                val job = previousJob.element
                if (job != null) {
                    job.cancel(ChildCancelledException())
                    job.join()
                }
                val collector = fourth as FlowCollector<Any?>
                val transformFlow = third as ChannelFlowTransformLatest<Any?, Any?>
                // UNDISPATCHED runs the new transform at once, on the current thread, up to its
                // first suspension, so it starts before emit returns. Its Job is stored for the
                // next emission to cancel.
                previousJob.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    transformFlow.transform.invoke(collector, value)
                }
            }
        }
    }
}
