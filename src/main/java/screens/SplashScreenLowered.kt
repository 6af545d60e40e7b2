package screens

import androidx.compose.runtime.Composer
import app.booking.SplashLambda
import runtime.callComposable

/** [SplashScreen], lowered, as the settings restart lambda calls it. */
fun SplashScreen(url: String, onShown: SplashLambda, composer: Composer, changed: Int) =
    callComposable(composer, changed) { SplashScreen(url, onShown) }
