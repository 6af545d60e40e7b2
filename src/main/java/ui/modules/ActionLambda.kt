/*
 * Packs one of several UI callbacks into a single zero-argument function object whose five untyped
 * fields are reinterpreted according to kind when it is invoked. The three secondary constructors
 * fill those fields for kinds 4, 0 and 1 and fix the kind. Every other kind relies on the primary
 * constructor, so its caller must put each value in the field that the matching branch casts, or
 * invoke throws ClassCastException. Each branch only hands its values on to stored callbacks, a
 * dialog, a view model, a navigator or a view, and only kind 7 returns something other than Unit.
 */
package ui.modules

import android.app.DatePickerDialog
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth2.DatePickerListener
import androidx.compose.ui.focus.FocusManager
import app.booking.BookingFragment
import app.booking.ReadyState
import app.booking.SubmitBookingSuspend
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.login.LoginPreference
import navigation.ScreenNavigator as ActivityMeta
import app.orders.OrderLoader
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.booking.Choice
import com.dorravex.model.theme.plp.AnimateCtaButtonType
import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VProductQuantityPicker
import com.dorravex.orders.OrdersViewModel
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginFieldHandler
import login.LoginRegisterState
import navigation.ScreenConfig
import options.RouteOptions
import orderactions.OrderAction
import pricing.ButtonLinker
import routing.RouteSource
import screens.ScreenTarget
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

/** Deferred UI actions; [kind] selects which one runs. */
class ActionLambda(
  val target: Any?,
  val onFirst: Any?,
  val onSecond: Any?,
  val onThird: Any?,
  val state: Any?,
  val kind: Int,
) : () -> Any? {

  /**
   * Stores the button as target and the wishlist, cart and notify callbacks as onFirst, onSecond
   * and onThird, which is the layout the kind 4 branch expects.
   */
  constructor(
    state: ProductState?,
    button: AnimatedCtaButton,
    onWishlist: kotlin.jvm.functions.Function1<*, *>,
    onCart: kotlin.jvm.functions.Function1<*, *>,
    onNotify: kotlin.jvm.functions.Function1<*, *>,
  ) : this(button, onWishlist, onCart, onNotify, state, 4)

  /**
   * onLink goes into onThird and state into state, even though the arguments are passed in the
   * opposite order; this matches the casts in the kind 0 branch.
   */
  constructor(
    picker: VProductQuantityPicker,
    onBuyNow: kotlin.jvm.functions.Function0<*>,
    onAddToBasket: kotlin.jvm.functions.Function1<*, *>,
    state: ProductState?,
    onLink: kotlin.jvm.functions.Function1<*, *>,
  ) : this(picker, onBuyNow, onAddToBasket, onLink, state, 0)

  /**
   * The last three arguments are reordered: onValue lands in onSecond, variation in onThird and
   * value in state, as the kind 1 branch casts them.
   */
  constructor(
    selection: MutableState<Selections>,
    onSellingPlan: kotlin.jvm.functions.Function1<*, *>,
    variation: ProductVariationState,
    onValue: kotlin.jvm.functions.Function1<*, *>,
    value: k0.b0_2,
  ) : this(selection, onSellingPlan, onValue, variation, value, 1)

  /**
   * A field of the wrong type for the chosen kind is not caught at construction; it fails at that
   * branch's cast.
   */
  override fun invoke(): Any? {
    when (kind) {
      // Nothing happens when the picker has no ctaLink. BuyNow and AddToBasket have their own
      // callbacks, and the add-to-basket callback gets state, which may be null; every other link
      // type is passed to onThird.
      0 -> {
        (target as VProductQuantityPicker)
          .ctaLink
          ?.let { link ->
            when (link.type) {
              LinkConfigType.BuyNow -> (onFirst as kotlin.jvm.functions.Function0<Unit>)()
              LinkConfigType.AddToBasket ->
                (onSecond as kotlin.jvm.functions.Function1<ProductState?, Unit>)(
                  state as ProductState?
                )
              else -> (onThird as kotlin.jvm.functions.Function1<LinkConfig, Unit>)(link)
            }
          }
        return Unit
      }
      // Switches the selection to subscription, then reports the first selling plan (or null when
      // sellingPlans is empty), then reports the value held by state.
      1 -> {
        (target as MutableState<Selections>).value = Selections.SUBSCRIPTION
        (onFirst as kotlin.jvm.functions.Function1<Any?, Unit>)(
          (onThird as ProductVariationState).sellingPlans.firstOrNull()
        )
        (onSecond as kotlin.jvm.functions.Function1<Any?, Unit>)((state as k0.b0_2).value)
        return Unit
      }
      2 -> {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on the
        // date in onFirst; the picked date goes to a listener built from the locale, the field
        // handler and state.
        val dialog =
          DatePickerDialog(
            target as Context,
            DatePickerListener(
              onSecond as Locale,
              onThird as LoginFieldHandler,
              state as MutableState<*>,
            ),
            (onFirst as Calendar)[1],
            onFirst[2],
            onFirst[5],
          )
        // The same calendar is used as the upper bound, so no date after it can be picked.
        dialog.datePicker.maxDate = onFirst.timeInMillis
        dialog.show()
        return Unit
      }
      3 -> {
        // Ordinal 1 runs onFirst, ordinal 2 runs onSecond, and every other ordinal calls onThird
        // with Signup. In all three cases the focus manager in state then has applyColors called.
        when ((target as LoginRegisterState).preferences.ordinal) {
          1 -> (onFirst as kotlin.jvm.functions.Function0<Unit>)()
          2 -> (onSecond as kotlin.jvm.functions.Function0<Unit>)()
          else ->
            (onThird as kotlin.jvm.functions.Function1<LoginPreference, Unit>)(LoginPreference.Signup)
        }
        (state as FocusManager).applyColors()
        return Unit
      }
      4 -> {
        (state as ProductState?)?.let { product ->
          when ((target as AnimatedCtaButton).type) {
            AnimateCtaButtonType.Wishlist ->
              (onFirst as kotlin.jvm.functions.Function1<ProductState, Unit>)(product)
            AnimateCtaButtonType.Cart ->
              (onSecond as kotlin.jvm.functions.Function1<ProductState, Unit>)(product)
            AnimateCtaButtonType.Notify ->
              (onThird as kotlin.jvm.functions.Function1<ProductState, Unit>)(product)
            else -> Unit
          }
        }
        return Unit
      }
      5 -> {
        // Ordinal 1 reloads the order by its id inside the view model's scope, ordinal 0 opens a
        // link, and any other ordinal does nothing.
        val ordinal = (target as OrderAction).ordinal
        val event = onFirst as Order
        if (ordinal != 0) {
          if (ordinal == 1) {
            val model = state as OrdersViewModel
            model.viewModelScope.launch(block = OrderLoader(model, event.orderId, null))
          }
        } else {
          val linker = onSecond as ButtonLinker?
          if (event.url != null) {
            if (linker != null) {
              linker.applyLinkConfig(LinkConfig(LinkConfigType.Url, url = event.url))
            }
          } else if (linker != null) {
            linker.applyLinkConfig(onThird as LinkConfig)
          }
        }
        return Unit
      }
      6 -> {
        val fragment = target as BookingFragment
        // All three selections must be set, or a toast is shown and nothing is submitted. The
        // Choice in state is optional, and when it is missing the label is null.
        if (
          (onFirst as MutableState<String?>).value != null &&
            (onSecond as MutableState<String?>).value != null &&
            (onThird as MutableState<String?>).value != null
        ) {
          val model = fragment.viewModel
          val selectedDuration = onFirst.value!!
          val selectedStoreId = onSecond.value!!
          val selectedTimeOfDay = onThird.value!!
          val choiceLabel = (state as MutableState<Choice?>).value?.labelText
          val bookingState = model.bookingState
          // Mark the ready state as loading before submitting
          bookingState.value = (bookingState.value as ReadyState).copy(true)
          // Submission runs on Dispatchers.IO inside the view model's scope, so it is cancelled
          // along with the view model.
          model.viewModelScope.launch(
            Dispatchers.IO,
            block =
              SubmitBookingSuspend(
                model,
                selectedDuration,
                selectedStoreId,
                selectedTimeOfDay,
                choiceLabel,
                null,
              ),
          )
        } else {
          // Duration 0 is Toast.LENGTH_SHORT.
          Toast.makeText(fragment.requireContext(), fragment.getString(2131953072), 0).show()
        }
        return Unit
      }
      7 -> {
        // The navigator is taken from target's c field and cast to ScreenNavigator.
        val navigator = (target as io.sentry.android.sqlite.a_2).c as ActivityMeta
        val eventSource = (onThird as RouteSource).currentEntry()?.metaEventSource()
        // Copies the config twice: first to carry the current route entry's event source (null
        // when there is no entry), then to put in the screen options taken from state.
        val config =
          (onSecond as ScreenConfig)
            .copy(metaEventSource = eventSource)
            .copy(screenOptions = (state as RouteOptions).screenOptions())
        return navigator.navigate(onFirst as ScreenTarget, config)
      }
      else -> {
        (target as AbstractComposeView).f(
          onFirst as kotlin.jvm.functions.Function0<Unit>?,
          onSecond as PopupProperties?,
          onThird as String?,
          state as LayoutDirection?,
        )
        // Reached for any kind outside 0 to 7, after the four remaining fields have been passed to
        // the view's f in field order.
        return Unit
      }
    }
  }
}
