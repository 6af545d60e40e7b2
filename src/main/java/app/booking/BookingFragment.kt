/*
 * Hosts the booking and appointments screens in a ComposeView. inject fills vennConfig and tracker
 * from the application component. Unless the arguments mark the plain booking form, onCreate then
 * seeds the view model with a loading appointments state and starts the load. onCreateView
 * composes BookingRoot with this fragment, which reads viewModel and vennConfig from it.
 */
package app.booking

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.BookingViewModel
import pricing.ButtonLinker
import pricing.VennConfig
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.deeplink.ScreenNavigator

class BookingFragment : BaseFragment() {
   override fun getScreenName(): String {
         return "booking"
      }


   /**
    * This is lazy, so the arguments are first read in onCreate. The booking form (APPOINTMENTS
    * false, as ScreenNavigator.showBooking sets it) skips the appointments load.
    */
   private val embeddedFlag: Boolean by lazy { !requireArguments().getBoolean("APPOINTMENTS") }
   val viewModel: BookingViewModel by viewModels()


   lateinit var vennConfig: VennConfig
   lateinit var tracker: ButtonLinker

   override fun inject() {
      super.inject()
      // The guard makes any later inject call keep the first config and tracker.
      if (::vennConfig.isInitialized) return
      val component = generatedComponent() as ApplicationComponentImpl
      vennConfig = component.appComponent.vennConfigProvider.get()
      tracker = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
   }

   override fun shouldShowBottomNav(): Boolean {
         return true
      }


   /**
    * The pattern gives a short weekday, a short month and a two-digit day, in the default locale.
    */
   fun formatDayLabel(date: LocalDate): String {
      return date.format(DateTimeFormatter.ofPattern("eee, MMM dd"))
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      if (!embeddedFlag) {
         val viewModel: BookingViewModel = this.viewModel
         // The loading state is stored before the launch, so the first composition already shows
         // the spinner instead of an empty screen.
         viewModel.readyState.value = AppointmentsState(loading = true, upcoming = emptyList(), past = emptyList())
         // viewModelScope ties the load to the view model rather than the view, so it is cancelled
         // only when the view model is cleared.
         viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadAppointmentsState() }
      }
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // The result of super is ignored; a fresh ComposeView is always returned.
      super.onCreateView(inflater, container, savedInstanceState)
      val context: Context = requireContext()
      val composeView = ComposeView(context)
      composeView.setContent {
         BookingRoot(this@BookingFragment)
      }
      return composeView
   }
}
