/*
 * Hosts the calendar screen in a ComposeView and shows it with the bottom navigation. The tab item
 * id is read lazily from the fragment arguments when the fragment attaches. The navigator is
 * pulled from the application component during injection, and the calendar view model is scoped to
 * this fragment.
 */
package app.booking

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import pricing.ButtonLinker
import com.dorravex.android.ui.CalendarViewModel

class CalendarFragment : BaseFragment() {
    lateinit var navigator: ButtonLinker

    override fun inject() {
        super.inject()
        // This guard stops a repeated inject call from replacing a navigator that is already set.
        if (::navigator.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        navigator = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    /**
     * Kind 0 makes the lambda look up the tab item id argument; lazy defers that read until
     * onAttach first asks for it.
     */
    private val tabBarItemIdLazy = lazy(TabIdArgumentLambda(this, 0))

    val viewModel: CalendarViewModel by viewModels()

    public override fun shouldShowBottomNav(): Boolean = true

    public override fun getScreenName(): String = "Calendar"

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the argument is missing or is not an Int.
        navigationItemId = this.tabBarItemIdLazy.value as Int?
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent {
            // The composable is built from this fragment and invoked directly with changed flags
            // 0.
            CalendarComposable(this, 1)(currentComposer, 0)
        }
        return composeView
    }
}
