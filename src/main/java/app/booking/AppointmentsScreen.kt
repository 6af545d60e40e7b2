/*
 * Chooses which booking screen to draw from the view model's current state, and supplies the
 * basket's product card. AppointmentsScreen shows one of three things: the booking form with its
 * top bar, a centred spinner or the appointment list, or the confirmation view. The sheet state,
 * coroutine scope and five state holders pass through untouched to the children and are cast to
 * string holders only for the confirmation. BasketProductCell builds cart-placed horizontal card
 * options from the app config and forwards every callback to ProductCell.
 */
package app.booking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.config.GiftProductConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import pricing.VennConfig
import app.booking.confirmation.ConfirmationContent
import kotlinx.coroutines.CoroutineScope
import product.ProductCell
import theme.resolveProductCellTheme
import theme.resolveStyles
import loading.LoadingIndicator

@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun AppointmentsScreen(
   host: BookingFragment,
   scope: ModalBottomSheetState,
   actions: CoroutineScope,
   selectedState: MutableState<*>,
   pastState: MutableState<*>,
   loadingState: MutableState<*>,
   errorState: MutableState<*>,
   dialogState: MutableState<*>
) {
   // The state is read once per composition, and its runtime type picks the screen. Any other
   // BookingState subtype renders nothing.
   val value: BookingState? = host.viewModel.readyState.value
   if (value is ReadyState) {
      // The booking theme may be null; the same nullable value goes to both the top bar and the
      // content.
      val bookingTheme: BookingTheme? = host.vennConfig.styles.bookingTheme
      // The re-read uses a safe cast, so readyState is null rather than a crash if the stored
      // state is not a ReadyState; BookingContent takes it nullable.
      val readyState: ReadyState? = host.viewModel.readyState.value as? ReadyState
      Scaffold(
         topBar = { BookingTopBar(bookingTheme, host) }
      ) { paddingValues ->
         BookingContent(
            paddingValues,
            scope,
            bookingTheme,
            host,
            actions,
            selectedState,
            readyState,
            pastState,
            loadingState,
            errorState,
            dialogState
         )
      }
   } else if (value is AppointmentsState) {
      val appointmentTheme: AppointmentTheme = host.vennConfig.styles.appointmentTheme
      val appointments: AppointmentsState? = host.viewModel.readyState.value as? AppointmentsState
      // BookingFragment.onCreate stores a loading AppointmentsState before starting the load, so
      // this spinner, drawn without any top bar, is the first frame of the appointments screen. A
      // null from the safe cast falls through to the list instead.
      if (appointments != null && appointments.loading) {
         Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator(color = host.vennConfig.styles.loadingIndicatorColor.color)
         }
      } else {
         Scaffold(
            topBar = { AppointmentsTopBar(appointmentTheme, host) }
         ) { paddingValues ->
            AppointmentsList(paddingValues, appointmentTheme, appointments, host)
         }
      }
   } else if (value is BookingState.Confirmed) {
      val bookingTheme: BookingTheme? = host.vennConfig.styles.bookingTheme
      // The confirmation has no top bar. The unchecked casts, allowed by the Suppress on this
      // function, are the only place the holders' element type is assumed.
      Scaffold { paddingValues ->
         ConfirmationContent(paddingValues, bookingTheme, host, host.viewModel.searchState, 
            pastState as MutableState<String?>, loadingState as MutableState<String?>, errorState as MutableState<String?>)
      }
   }
}

@Composable
fun BasketProductCell(
   config: VennConfig,
   state: ProductState,
   onClick: (ProductState) -> Unit,
   onRemove: (ProductState) -> Unit,
   onQuantityChange: (ProductState) -> Unit,
   onWishlist: (ProductState) -> Unit,
   onOptions: (ProductState) -> Unit,
   onQuantitySelect: (ProductState, Int) -> Unit
) {
   val styles: VennStyles = resolveStyles(config)
   val orientation: ProductCardOrientation = ProductCardOrientation.HORIZONTAL
   val basket: ProductCellOptions = config.appConfig.productCellOptionsConfiguration.basket
   val giftProduct: GiftProductConfig? = config.appConfig.giftProduct
   // This overrides the basket's quantity-picker flag. Only the configured gift product is locked; with
   // no gift configured, the id is compared against null.
   val options: ProductCellOptions = basket.copy(isQuantityPickerEnabled = giftProduct?.productId != state.id)
   // The theme is resolved for the same horizontal orientation; resolveStyles runs a second time
   // here instead of reusing styles.
   val theme: ProductCellTheme = resolveProductCellTheme(config, orientation, resolveStyles(config))
   val placement: ScreenOrigin = ScreenOrigin.CART
   // The wrapper keeps one identity across recompositions until onQuantityChange itself changes,
   // so ProductCell gets an equal onChange each time. Only onQuantityChange is wrapped; the other
   // callbacks go through as given.
   val onChange: (ProductState) -> Unit = remember(onQuantityChange) {
      { product: ProductState -> onQuantityChange(product) }
   }
   // Arguments are positional, so their order must match ProductCell's parameters; the empty
   // Modifier leaves size and placement to ProductCell.
   ProductCell(
      styles,
      Modifier,
      orientation,
      state,
      options,
      theme,
      placement,
      false,
      onClick,
      onRemove,
      onChange,
      onWishlist,
      onOptions,
      onQuantitySelect
   )
}
