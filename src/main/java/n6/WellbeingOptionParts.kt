package n6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.android.ui.CalendarViewModel
import kotlin.reflect.KClass

/** The calendar's state, as the wellbeing option reads it. */
val CalendarViewModel.state get() = calendarState

/** viewModel(modelClass, owner, extras), lowered: the owner's view model of that class. */
fun <T : ViewModel> O0.c_2.d0(modelClass: KClass<T>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel {
    val model: @Composable () -> ViewModel = { viewModel(modelClass, owner, extras = extras) }
    return (model as Function2<Composer, Int, ViewModel>).invoke(composer, 0)
}
