/*
 * Routes one-argument callbacks from screens to the view model, fragment, view or session held as
 * the function reference's receiver, and picks the action by an integer kind fixed at
 * construction. Each call casts the argument and the receiver to the types that kind expects and
 * performs the action. It returns a Boolean for the password check, text-key handling and focus
 * search, and Unit for every other kind. Several branches update shared state flows in
 * compare-and-set retry loops so that concurrent writers are not overwritten. Any kind outside 0
 * through 28 falls through to the discount-code branch.
 */
package app.feature.screens

import account.ui.ViewState
import accountdetails.AccountDetailsError
import accountdetails.AccountDetailsErrorServer
import accountdetails.AccountDetailsErrorSession
import accountdetails.AccountDetailsErrorUnknown
import accountdetails.AccountDetailsFragment
import accountdetails.ComposeAccountDetailsFragment
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import android.view.ViewGroup as AndroidComposeView
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.basket2.DiscountCodeApplier
import checkout.CheckoutError
import checkout.CheckoutKit
import checkout.CheckoutPageView
import checkout.CheckoutPopup
import checkout.CustomTabSession
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.orders.OrdersViewModel
import com.dorravex.ui.discover.ShopViewModel
import com.dorravex.ui.wishlist.WishlistViewModel
import app.core2.ConfigProvider
import dialog.DialogRunnable
import errors.ErrorReceiver
import events.BasketEvent
import filters.FilterGroupState
import app.basket.cell.ComposeKeyEvent
import app.basket.cell.FocusDirectionKt
import app.util.AppHelpers
import keyinput.KeyMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger2
import app.pdp.jobs.PdpState
import app.prefs.AppPreferences
import app.log.SdkHelpers
import app.discover.ShopCategorySelector
import app.startscreen.StartScreenImage
import textinput.TextInputSession
import textselection.PreparedSelection
import wishlist.WishlistRepository

/**
 * Extends FunctionReferenceImpl so that one class can stand behind many method references. The
 * base-class arguments describe the reference, and kind selects the branch that invoke runs. If
 * kind does not match the real receiver or argument type, the cast in that branch throws a
 * ClassCastException.
 */
class ViewModelCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * The locals declared before the when are scratch values shared by the branches. result starts
     * as true so that the text-input branch only has to clear it when an edit is refused.
     */
    override fun invoke(p: Any?): Any? {
        val errorUnknown = AccountDetailsErrorUnknown
        val errorServer = AccountDetailsErrorServer
        val errorSession = AccountDetailsErrorSession
        var result = true
        var isBoolean = false
        var rect: Rect? = null
        var selectedId: String? = null
        var selectedValue: Any? = null
        when (kind) {
            0 -> {
                // Kinds 0 and 1 both hand the chosen filter group to the filter view model.
                val group = p as FilterGroupState
                (receiver as FilterViewModel).selectGroup(group)
                return Unit
            }

            1 -> {
                val group = p as FilterGroupState
                (receiver as FilterViewModel).selectGroup(group)
                return Unit
            }

            2 -> {
                // Returns true only when the app config has a lock-screen password and the typed
                // text equals it exactly. With no lock-screen config or no password, the result
                // stays false.
                val userPassword = p as String
                val vm = receiver as LockScreenViewModel
                val configProvider = vm.configProvider as ConfigProvider
                val config = configProvider.appConfig()
                val lockScreenConfig = config.lockScreenConfig
                if (lockScreenConfig != null && lockScreenConfig.password != null) {
                    val current = configProvider.appConfig().lockScreenConfig
                    isBoolean = userPassword == (current?.password)
                }
                return isBoolean
            }

            3 -> {
                // Kinds 3 and 4 both remove the product from the wishlist.
                val state = p as ProductState
                (receiver as WishlistViewModel).removeFromWishlist(state)
                return Unit
            }

            4 -> {
                val state = p as ProductState
                (receiver as WishlistViewModel).removeFromWishlist(state)
                return Unit
            }

            5 -> {
                // Kinds 5 and 6 both move the product from the wishlist into the basket.
                val state = p as ProductState
                (receiver as WishlistViewModel).addToBasket(state)
                return Unit
            }

            6 -> {
                val state = p as ProductState
                (receiver as WishlistViewModel).addToBasket(state)
                return Unit
            }

            7 -> {
                // Toggles the bookmark for the product id together with the id of its first
                // variation, or null when the product has none. For example, a product with
                // variations [v1, v2] is toggled with v1.
                val state = p as ProductState
                val vm = receiver as OccasionsViewModel
                val id = state.id
                val state1 = state.variations.firstOrNull()
                if (state1 != null) {
                    selectedId = state1.id
                    selectedValue = selectedId
                }
                vm.wishlistRepository.toggleBookmark(id, selectedId)
                return Unit
            }

            8 -> {
                val note = p as String
                // Re-reads the page state on every pass and retries until compareAndSet succeeds,
                // so an update made between the read and the write is not lost. Only
                // productState.note changes, and a null productState stays null.
                val vm = receiver as PageViewModel
                do {
                    val g = vm.pageContentState
                    val value = g.value
                    val content = value
                    val displayData = content.displayData
                    val productState = content.displayData.productState
                } while (!g.compareAndSet(value, content.copy(displayData = displayData.copy(productState = productState?.copy(note = note)))))
                return Unit
            }

            9 -> {
                val note = p as String
                // Uses the same retry loop as kind 8, applied to the note inside the product
                // detail state's data.
                val vm = receiver as ModularProductViewModel
                do {
                    val flow = vm.mutableState
                    val current = flow.value
                    val pdpState = current
                    val data = pdpState.data
                    val productState = data.productState
                    val state = productState?.copy(note = note)
                } while (!flow.compareAndSet(current, pdpState.copy(data = data.copy(productState = state))))
                return Unit
            }

            10 -> {
                val category = p as Category
                val vm = receiver as ShopViewModel
                // Runs the category selection in viewModelScope, so it is cancelled when the view
                // model is cleared.
                vm.viewModelScope.launch(block = ShopCategorySelector(category, vm, null))
                return Unit
            }

            11 -> {
                val value = p as TextFieldValue
                (receiver as ShopViewModel).onQueryChanged(value)
                return Unit
            }

            12 -> {
                val state = p as ProductState
                val vm = receiver as ShopViewModel
                val id = state.id
                val state1 = state.variations.firstOrNull()
                if (state1 != null) {
                    selectedId = state1.id
                    selectedValue = selectedId
                }
                vm.wishlistRepository.toggleBookmark(id, selectedId)
                return Unit
            }

            13 -> {
                val config = p as LinkConfig?
                val vm = receiver as AccountScreenViewModel
                if (config != null) {
                    val flow = vm.accountState
                    var value: ViewState
                    do {
                        value = flow.value
                    } while (!flow.compareAndSet(value, value.copy(handleScreenEvent = BasketEvent(config))))
                }
                return Unit
            }

            14 -> {
                // Handles a hardware key for a text field. A printable key-down commits its
                // character, and any other key-down is mapped to an editing command. The return
                // value says whether the key was consumed.
                val keyEvent = p as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                val session = receiver as TextInputSession
                val commitCommand: CommitTextCommand?
                if (nativeEvent.action == 0 && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    val deadKeyState = session.deadKeyState
                    val unicodeChar = nativeEvent.unicodeChar
                    val codePoint: Int?
                    // The high bit marks a dead key; remember it and combine it with the next character.
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        deadKeyState.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pendingDeadChar = deadKeyState.pendingDeadChar
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null
                            // getDeadChar returns 0 when the pending accent does not combine with
                            // this character. In that case the plain character is committed and
                            // the accent is dropped, so an accent followed by a letter with no
                            // accented form commits just the letter.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            var resolved: Int? = deadChar
                            if (deadChar == 0) {
                                resolved = null
                            }
                            if (resolved == null) {
                                resolved = unicodeChar
                            }
                            codePoint = resolved
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the committed text can be two chars long.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        commitCommand = CommitTextCommand(text, 1)
                    } else {
                        commitCommand = null
                    }
                } else {
                    commitCommand = null
                }
                val preparedSelectionState = session.preparedSelectionState
                val editable = session.editable
                // A read-only field refuses the commit and reports the key as not consumed. A
                // successful commit also clears the prepared selection state.
                if (commitCommand != null) {
                    if (editable) {
                        session.applyCommands(listOf(commitCommand))
                        preparedSelectionState.value = null
                    } else {
                        result = false
                    }
                    isBoolean = result
                } else if (keyEvent.type == KeyEventType.KeyDown) {
                    // A command of 0 means the key maps to nothing, and the key is left
                    // unconsumed.
                    val command = session.keyMapping.commandFor(nativeEvent)
                    if (command != 0) {
                        // 1 marks commands that change the text, 0 those that only move the selection.
                        val modifiesText: Int = when (command) {
                            in 1..17, in 26..43 -> 0
                            in 18..25, in 44..48 -> 1
                            else -> throw NullPointerException()
                        }
                        // Selection-only commands run in read-only fields too, while text-changing
                        // commands need an editable session.
                        if (modifiesText == 0 || editable) {
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            // KeyMapper applies the command to the prepared selection and may
                            // clear consumed, which becomes the return value.
                            val keyMapper = KeyMapper(command, session, consumed)
                            val layoutResult = session.state.layoutResult()
                            val currentValue = session.value
                            val offsetMapping = session.offsetMapping
                            val preparedSelection = PreparedSelection(currentValue, offsetMapping, layoutResult, preparedSelectionState)
                            val newText = preparedSelection.text
                            keyMapper.invoke(preparedSelection)
                            // onValueChange fires only when the command changed the selection or
                            // the text, so a key that alters nothing sends no update.
                            if (preparedSelection.selection != currentValue.selection || newText != currentValue.annotatedString) {
                                val newValue = currentValue.copy(newText, preparedSelection.selection)
                                session.onValueChange.invoke(newValue)
                            }
                            val undoManager = session.undoManager
                            // After every handled command, a pending undo snapshot is marked
                            // whenever an undo manager exists.
                            if (undoManager != null) {
                                undoManager.snapshotPending = true
                            }
                            isBoolean = consumed.element
                        }
                    }
                }
                return isBoolean
            }

            15 -> {
                // A session error and a server error each show an alert, and the unknown error
                // shows a short toast (duration 0). Any other AccountDetailsError value throws
                // NoWhenBranchMatchedException. Kind 16 does the same for the non-Compose
                // fragment.
                val error = p as AccountDetailsError
                val vm = receiver as ComposeAccountDetailsFragment
                if (error == errorSession) {
                    AppHelpers.showAlert(2131953357, 2131953358, vm)
                } else if (error == errorServer) {
                    AppHelpers.showAlert(2131952183, 2131952498, vm)
                } else {
                    if (error != errorUnknown) {
                        throw NoWhenBranchMatchedException()
                    }
                    Toast.makeText(vm.context, 2131951651, 0).show()
                }
                return Unit
            }

            16 -> {
                val error = p as AccountDetailsError
                val vm = receiver as AccountDetailsFragment
                if (error == errorSession) {
                    AppHelpers.showAlert(2131953357, 2131953358, vm)
                } else if (error == errorServer) {
                    AppHelpers.showAlert(2131952183, 2131952498, vm)
                } else {
                    if (error != errorUnknown) {
                        throw NoWhenBranchMatchedException()
                    }
                    Toast.makeText(vm.context, 2131951651, 0).show()
                }
                return Unit
            }

            17 -> {
                // Kinds 17 and 28 only forward the throwable to their receiver's onError.
                val error = p as Throwable
                (receiver as Logger2).onError(error)
                return Unit
            }

            18 -> {
                val function = p as Function0<*>
                // Registers the listener at most once, so a function already in endApplyListeners
                // is not added again.
                val store = (receiver as AndroidComposeView).endApplyListeners
                if (!store.contains(function)) {
                    store.add(function)
                }
                return Unit
            }

            19 -> {
                // Moves focus through the platform FocusFinder. Returns true only when a next view
                // is found and accepts focus. Enter and exit directions return false.
                val direction = (p as ComposeKeyEvent).value
                val view = receiver as AndroidComposeView
                // Enter and exit are not handed over to the Android focus search.
                if (!ComposeKeyEvent.matches(direction, 7) && !ComposeKeyEvent.matches(direction, 8)) {
                    // A direction with no Android counterpart throws here.
                    val number = FocusDirectionKt.toAndroidDirection(direction) ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = number.toInt()
                    val focusedRect = view.focusedRect()
                    if (focusedRect != null) {
                        rect = focusedRect.toAndroidRect()
                        selectedValue = rect
                    }
                    val instance = FocusFinder.getInstance()
                    // When a focused rectangle is known, the search starts from that rectangle;
                    // otherwise it starts from the currently focused child view. selectedValue is
                    // non-null exactly when rect was set.
                    val found: View? = if (selectedValue == null) {
                        instance.findNextFocus(view, view.findFocus(), intValue)
                    } else {
                        instance.findNextFocusFromRect(view, rect, intValue)
                    }
                    if (found != null) {
                        isBoolean = FocusDirectionKt.requestFocusFromView(found, intValue, rect)
                    }
                }
                return isBoolean
            }

            20 -> {
                // Kinds 20 and 21 both pass the text to updateLastName.
                val text = p as String
                (receiver as AccountDetailsViewModel).updateLastName(text)
                return Unit
            }

            21 -> {
                val text = p as String
                (receiver as AccountDetailsViewModel).updateLastName(text)
                return Unit
            }

            22 -> {
                val booleanValue = p as Boolean
                val vm = receiver as CheckoutPopup
                // Posts the dialog update to the main looper so it runs on the UI thread even when
                // the callback arrives on another thread.
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper).post(DialogRunnable(vm, booleanValue, 2))
                return Unit
            }

            23 -> {
                // The error action always runs before any recovery decision. A checkout URL
                // containing "multipass" (case-sensitive) always dismisses the popup. Otherwise a
                // recoverable error rebuilds the web view with a fresh CheckoutPageView loading
                // the same URL, and any other error dismisses.
                val error = p as CheckoutError
                val vm = receiver as CheckoutPopup
                val session = CustomTabSession.instance
                SdkHelpers.onCheckoutFailed()
                val callbacks = vm.callbacks
                (callbacks.onErrorAction as Function0<*>).invoke()
                val checkoutUrl = vm.checkoutUrl
                if (!checkoutUrl.contains("multipass", ignoreCase = false)) {
                    val configuration = CheckoutKit.configuration
                    if (error.isRecoverable) {
                        vm.clearContent()
                        val context = vm.context
                        val webView = CheckoutPageView(context)
                        webView.setEventProcessor(vm.eventProcessor())
                        webView.loadUrl(checkoutUrl)
                        vm.showWebView(configuration.options, webView)
                    } else {
                        vm.dismiss()
                    }
                } else {
                    vm.dismiss()
                }
                return Unit
            }

            24 -> {
                // The number is used directly as the progress bar's visibility, so callers must
                // pass a View visibility constant such as View.GONE.
                val intValue = (p as Number).toInt()
                (receiver as CheckoutPopup).findViewById<ProgressBar>(2131363636).visibility = intValue
                return Unit
            }

            25 -> {
                // Sets the new progress with animation enabled.
                val intValue = (p as Number).toInt()
                (receiver as CheckoutPopup).findViewById<ProgressBar>(2131363636).setProgress(intValue, true)
                return Unit
            }

            26 -> {
                (receiver as StartFragmentViewModel).onItemClicked(p as StartScreenImage)
                return Unit
            }

            27 -> {
                // Delegates the bookmark toggle for an order's product to OrderBookmarkToggle.
                OrderBookmarkToggle(receiver as OrdersViewModel).invoke(p as ProductState)
                return Unit
            }

            28 -> {
                val error = p as Throwable
                (receiver as ErrorReceiver).onError(error)
                return Unit
            }

            else -> {
                // Catches every kind outside 0 through 28 and applies the discount code in a
                // coroutine on the basket view model's scope.
                val discountCode = p as String
                val vm = receiver as BasketViewModel
                vm.viewModelScope.launch(block = DiscountCodeApplier(vm, discountCode, null))
                return Unit
            }
        }
    }
}
