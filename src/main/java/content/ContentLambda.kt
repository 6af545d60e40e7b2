package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.booking.SplashLambda
import app.deeplink.DeepLinkData
import com.dorravex.android.ui.SplashActivity
import screens.SplashScreen

/**
 * Lowered Compose content built from an activity (kind 26: the splash screen of [first], a
 * SplashActivity; [second] is its installed splash screen).
 */
class ContentLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { SplashContent(first as SplashActivity) }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is a Function2 of the composer and the change flags once compiled.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/**
 * The splash: the back end's splash image once the prestart gives one (the launch goes on while it
 * shows); when the start-up succeeds, the launch is handled (forced-update lockout, push tracking,
 * the launch link), and the resolved destination opens the main screen.
 */
@Composable
private fun SplashContent(activity: SplashActivity) {
    val viewModel = activity.viewModel
    val state by viewModel.state.collectAsState()
    val url = state.splashScreenUrl
    if (url != null) {
        SplashScreen(url, SplashLambda(activity, 0))
        LaunchedEffect(url) { viewModel.navigateNext() }
    } else {
        LaunchedEffect(Unit) { SplashLambda(activity, 0).invoke() }
    }
    LaunchedEffect(state.startUpSuccess) {
        if (state.startUpSuccess?.getContentIfNotHandled() != null) {
            SplashActivity.handleLaunch(activity, viewModel.vennConfig.infoConfig.systemInfo)
        }
    }
    LaunchedEffect(state.deeplinkData) {
        val target = state.deeplinkData?.getContentIfNotHandled() as? DeepLinkData ?: return@LaunchedEffect
        viewModel.splashVisible.value = false
        activity.router.openDeepLink(target.destination.name, target.param)
    }
}
