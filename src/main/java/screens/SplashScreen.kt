package screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.booking.SplashLambda
import images.RemoteImage

/** The back end's splash image ([url]) over the whole screen; [onShown] runs once it is on screen. */
@Composable
fun SplashScreen(url: String, onShown: SplashLambda) {
    RemoteImage(modifier = Modifier.fillMaxSize(), url = url, contentScale = ContentScale.Crop)
    LaunchedEffect(url) { onShown() }
}
