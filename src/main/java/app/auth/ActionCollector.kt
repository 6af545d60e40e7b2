/*
 * Routes each emitted value to one of eleven handlers chosen by kind, and casts the three untyped
 * slots to whatever that handler needs. Several branches are flow operators: running reduce, scan,
 * distinct-until-changed, drop-while and context switching. They keep their state in Ref holders
 * that live across emits and forward results to a downstream collector. The other branches react
 * to app events: field validity, paging transforms, forgot-password and OTP auth results,
 * interaction-driven elevation and restock cleanup. Every slot is cast on each emit, so a caller
 * must pair a kind with slot values of the matching types or the first emit throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.PagingData
import androidx.paging.map
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.account.AuthAction
import app.account.AuthResult
import app.account.CustomerUserErrorsFailure
import app.account.GraphFailure
import app.account.NormalFailure
import app.account.ShopifyFailure
import app.api.response.ApiResult
import app.api.response.Success
import app.elevation.AnimateElevationTask
import app.elevation.ElevationAnimator
import app.ui.fragments.BaseFragment
import app.forgotpassword.ForgotPasswordGraphErrorTask
import app.forgotpassword.ForgotPasswordNormalErrorTask
import app.forgotpassword.ForgotPasswordShopifyErrorTask
import app.forgotpassword.ForgotPasswordSuccessTask
import app.forgotpassword.ForgotPasswordUserErrorTask
import app.input.InputFieldState
import app.navigation.LoginOrigin
import app.otp.OtpCustomerUserErrorTask
import app.otp.OtpFragment
import app.otp.OtpGraphErrorTask
import app.otp.OtpNormalErrorTask
import app.otp.OtpShopifyErrorTask
import app.paging.PagingSentinels
import app.productlist.ProductTransform
import app.restock.RestockNotificationRepository
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several collection sites; [kind] selects the behaviour
 * and what [first], [second] and [third] hold.
 */
class ActionCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes kind to 1, the running-reduce branch, with accumulator, operation and downstream in
     * the first three slots. Emit compares the accumulator with PagingSentinels.NULL, so a caller
     * must start it at that sentinel for the first value to seed it.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>,
    ) : this(accumulator, operation, downstream, 1)

    /**
     * Builds a kind 9 collector with the context in the first slot. Its thread-context elements
     * are computed once here and stored in the second slot, so each emit reuses them instead of
     * recomputing them per value.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        object : suspend (Any?) -> Unit {
            // Adapts the downstream emit to the one-argument suspend block that the kind 9 branch
            // hands to withContextUndispatched.
            override suspend fun invoke(value: Any?) = downstream.emit(value)
        },
        9,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val target = first as MutableState<Boolean>
                val fieldState = second as InputFieldState
                val predicateState = third as State<(Any?, Any?) -> Boolean>
                // A false input sets the target to false without calling the predicate. A true
                // input lets the predicate decide from the field's current text and selection,
                // both read fresh on each emit.
                target.value = if (value as Boolean) {
                    predicateState.value(fieldState.currentText(), fieldState.selection.value)
                } else {
                    false
                }
            }
            1 -> {
                // Running reduce: the first value seeds the accumulator.
                val accumulator = first as Ref.ObjectRef<Any?>
                val operation = second as suspend (Any?, Any?) -> Any?
                accumulator.element = if (accumulator.element !== PagingSentinels.NULL) {
                    operation(accumulator.element, value)
                } else {
                    value
                }
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            2 -> {
                // Scan: every value is folded into the accumulator.
                val accumulator = first as Ref.ObjectRef<Any?>
                val operation = second as suspend (Any?, Any?) -> Any?
                accumulator.element = operation(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            3 -> {
                val filters = value as HashMap<*, *>
                val viewModel = third as ProductsListViewModel
                // For every filter map received, the source PagingData from the second slot is
                // mapped again with the same view model, and the mapped copy is what goes
                // downstream.
                val transformed = (second as PagingData<Any>).map(ProductTransform(viewModel, filters, null))
                (first as FlowCollector<Any?>).emit(transformed)
            }
            4 -> {
                val result = value as AuthResult
                val error = result.error
                val scope = first as CoroutineScope
                val screen = third as BaseFragment
                val context = second as Context
                // Only a successful FORGOT_PASSWORD action launches a task; a success for any
                // other action does nothing here.
                if (error == null) {
                    when (result.action) {
                        AuthAction.FORGOT_PASSWORD -> {
                            scope.launch(block = ForgotPasswordSuccessTask(context, screen, null))
                        }
                        else -> {}
                    }
                } else if (error is CustomerUserErrorsFailure) {
                    // One coroutine is launched per user error, so a failure carrying three errors
                    // starts three tasks and an empty list starts none.
                    for (userError in error.errors) {
                        scope.launch(block = ForgotPasswordUserErrorTask(context, userError, null))
                    }
                } else if (error is ShopifyFailure) {
                    for (shopifyError in error.errors) {
                        scope.launch(block = ForgotPasswordShopifyErrorTask(context, shopifyError, null))
                    }
                } else if (error is GraphFailure) {
                    scope.launch(block = ForgotPasswordGraphErrorTask(context, screen, null))
                } else if (error is NormalFailure) {
                    // A failure of any other type matches none of these checks and launches
                    // nothing.
                    scope.launch(block = ForgotPasswordNormalErrorTask(context, null))
                }
            }
            5 -> {
                val result = value as AuthResult
                // Success is compared with true, so null counts as not succeeded. With success
                // null or false and no error, the else branch runs but matches no failure type and
                // does nothing.
                val succeeded = result.success == true
                val context = second as Context
                val error = result.error
                if (succeeded && error == null) {
                    val screen = first as OtpFragment
                    when (result.action) {
                        AuthAction.LOGIN -> {
                            // For every login screen type, the session is marked logged in and the
                            // topic subscription worker is enqueued before any navigation happens.
                            screen.sessionManager().onLoggedIn()
                            WorkManager.getInstance(context).enqueue(
                                OneTimeWorkRequest.Builder(PushNotificationTopicSubscriptionWorker::class.java).build()
                            )
                            // valueOf throws IllegalArgumentException if the stored string matches
                            // no LoginScreenType constant name.
                            when (LoginScreenType.valueOf(screen.otpUserInfo().loginScreenTypeString)) {
                                LoginScreenType.AppLogin -> {
                                    when (screen.loginOrigin) {
                                        LoginOrigin.STANDARD -> screen.navigator().closeLogin()
                                        LoginOrigin.REDIRECT -> {
                                            // Comma separated list of screens to open after login.
                                            val redirects = screen.vennConfig.appConfig().loginRedirect
                                                ?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
                                            // A null or empty loginRedirect gives an empty list,
                                            // which closes the login and opens home.
                                            if (redirects.isNotEmpty()) {
                                                // Only the first entry picks the screen. For
                                                // example, "onboarding,notifications" opens
                                                // onboarding with true, and "onboarding" alone opens
                                                // it with false. Entries are not trimmed, so "
                                                // notifications" after a comma and space does not
                                                // count. A first entry that is neither value opens
                                                // nothing and leaves login open.
                                                val firstRedirect = redirects.first()
                                                if (firstRedirect == "onboarding") {
                                                    screen.navigator().openOnboarding(redirects.contains("notifications"))
                                                } else if (firstRedirect == "notifications") {
                                                    screen.navigator().openNotificationSettings()
                                                }
                                            } else {
                                                screen.navigator().closeLogin()
                                                screen.navigator().openHome()
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                                // These two types close login before opening the account screen,
                                // while Modal below opens the account screen first and then closes
                                // login.
                                LoginScreenType.Tabbed, LoginScreenType.AccountLogin -> {
                                    screen.navigator().closeLogin()
                                    screen.navigator().openAccount(ToolbarStyle.WithoutBasket, screen.toolbarTitle)
                                }
                                // Passes true to openProfile and closes login only after the
                                // profile screen has been opened.
                                LoginScreenType.Profile -> {
                                    screen.navigator().openProfile(true, screen.toolbarTitle)
                                    screen.navigator().closeLogin()
                                }
                                LoginScreenType.Modal -> {
                                    screen.navigator().openAccount(ToolbarStyle.WithoutBasket, screen.toolbarTitle)
                                    screen.navigator().closeLogin()
                                }
                                // Checkout opens checkout without closing login, unlike the other
                                // screen types.
                                LoginScreenType.Checkout -> screen.navigator().openCheckout()
                                else -> {}
                            }
                        }
                        AuthAction.REGISTER -> {
                            // Date of birth is stored as day/month/year.
                            val dobParts = screen.otpUserInfo().registerDob?.split("/")
                            val viewModel = screen.otpViewModel
                            val info = screen.otpUserInfo()
                            val metaFields = listOf(
                                MetaFieldConfig("date_of_birth_year", dobParts?.getOrNull(2) ?: ""),
                                MetaFieldConfig("date_of_birth_month", dobParts?.getOrNull(1) ?: ""),
                                MetaFieldConfig("date_of_birth_day", dobParts?.getOrNull(0) ?: ""),
                                MetaFieldConfig("nationality", screen.otpUserInfo().registerNationality ?: ""),
                            )
                            // Registration starts only after OTP success, using the same user info
                            // read above.
                            viewModel.register(info, metaFields)
                        }
                        else -> {}
                    }
                } else {
                    // The scope for error tasks comes from the third slot, which the success path
                    // never reads.
                    val scope = third as CoroutineScope
                    if (error is CustomerUserErrorsFailure) {
                        for (userError in error.errors) {
                            // The log line prints the whole failure, so it repeats once for each
                            // contained error.
                            Timber.e("customerUserErrors: fail :$error")
                            scope.launch(block = OtpCustomerUserErrorTask(context, userError, null))
                        }
                    } else if (error is ShopifyFailure) {
                        for (shopifyError in error.errors) {
                            Timber.e("ShopifyError: fail :$error")
                            scope.launch(block = OtpShopifyErrorTask(context, shopifyError, null))
                        }
                    } else if (error is GraphFailure) {
                        Timber.e("GraphError: fail :$error")
                        scope.launch(block = OtpGraphErrorTask(context, null))
                    } else if (error is NormalFailure) {
                        Timber.e("NormalError: fail :$error")
                        scope.launch(block = OtpNormalErrorTask(context, null))
                    }
                }
            }
            6 -> {
                // Tracks the active interactions and animates towards the latest one.
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // Each end interaction removes the start interaction it refers to, so the list
                // holds only interactions still in progress; Release and Cancel both remove their
                // Press. Interaction types not listed leave the list unchanged but still start an
                // animation below.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The most recently started active interaction becomes the target. For example,
                // hover then press targets the press, and after release the hover again; an empty
                // list gives null.
                val target = interactions.lastOrNull()
                // A new animation coroutine is launched for every interaction received, even when
                // the target has not changed.
                val animator = third as ElevationAnimator
                (second as CoroutineScope).launch(block = AnimateElevationTask(animator, target, null))
            }
            7 -> {
                val distinct = first as DistinctFlowImpl<Any?>
                val previous = second as Ref.ObjectRef<Any?>
                val previousValue = previous.element
                // When the holder starts at the sentinel, the first value passes. After that, a
                // value is forwarded and remembered only when areEquivalent says it differs from
                // the last forwarded one, so 1, 1, 2, 1 emits 1, 2, 1.
                if (previousValue === NULL || !distinct.areEquivalent.invoke(previousValue, value)) {
                    previous.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            8 -> {
                // Drops values until the predicate first fails, then passes everything.
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // Once the flag is set, the predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            9 -> {
                // Runs the wrapped downstream emit for the value under the stored context,
                // applying the thread-context elements from the second slot and without
                // dispatching.
                withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
            }
            else -> {
                val result = value as ApiResult<*>
                // Any kind outside 0 to 9 lands here. On success, the product's restock records
                // are replaced by a filtered copy without it and its state entry is set to null.
                // The result is forwarded downstream whether or not it succeeded.
                if (result is Success<*>) {
                    val repository = second as RestockNotificationRepository
                    val productId = third as String
                    val store = repository.store
                    store.restockRecords = store.restockRecords.filter { it.productId != productId }
                    repository.restockStates.put(productId, null)
                }
                (first as FlowCollector<Any?>).emit(result)
            }
        }
    }
}
