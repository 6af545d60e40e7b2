package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController

/**
 * The nav controller's tie to the screen's lifecycle: while the screen is resumed, system back goes to the controller
 * when both states say so; the observer goes when the effect leaves the composition.
 */
class NavLifecycleEffect(
    private val navController: NavHostController,
    private val lifecycle: Lifecycle,
    private val enabled: State<Boolean>,
    private val backEnabled: State<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) navController.enableOnBackPressed(enabled.value && backEnabled.value)
        }
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
