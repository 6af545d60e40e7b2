package app.core2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import app.prefs.AppPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.android.ui.TabBarViewModel
import component.ComponentProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** View models come out of the app's graph by their class, built with the app-wide singletons. */
@RunWith(RobolectricTestRunner::class)
class GraphViewModelsTest {
    /** An entry-point activity in the form Hilt gives one: its component is built from the app's graph. */
    class HostActivity : ComponentActivity(), ComponentProvider {
        private val componentManager by lazy { ActivityComponentManager(this) }

        override fun generatedComponent(): Any = componentManager.generatedComponent()

        override val defaultViewModelProviderFactory: Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @Test
    fun theTabBarViewModelSeesTheBasketOfTheAppsPreferences() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val graph = (activity.application as ComponentProvider).generatedComponent() as AppComponent
        (graph.storageProvider.get() as AppPreferences)
            .setNewBasket(listOf(BasketItem("p1", "v1", 1), BasketItem("p2", "v2", 3)))

        val viewModel = ViewModelProvider(activity)[TabBarViewModel::class.java]

        // Two basket lines in the app's one preference store reach the view model's badge count.
        assertEquals(2, runBlocking { viewModel.itemFlow.first { it.basketCount == 2 } }.basketCount)
    }
}
