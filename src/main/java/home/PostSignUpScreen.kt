/*
 * Lays out a screen-filling column, centred both ways with 16 dp padding, holding a title and two
 * full-width buttons. Each button's click handler is a PostSignUpActions built from the same
 * navigator and a number: 0 for the filled button, 3 for the text button. The column has no state
 * of its own.
 */
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.deeplink.ScreenNavigator
import app.ui.fragments.Router
import com.dorravex.android.R

/**
 * The screen a new customer sees once signed up (PostSignUpFragment): a welcome line, then the way on to the
 * account (PostSignUpActions 0) or back where sign-up started (PostSignUpActions 3).
 */
@Composable
fun PostSignUpScreen(router: Router) {
    // Only a Router that is also a ScreenNavigator works here; any other Router throws
    // ClassCastException as the screen composes.
    val navigator = router as ScreenNavigator
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.post_sign_up_title))
        // The 24 dp top padding spaces this button below the title.
        Button(onClick = PostSignUpActions(navigator, 0), modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(stringResource(R.string.post_sign_up_continue))
        }
        // This text button gets no top padding, so it sits directly under the filled button.
        TextButton(onClick = PostSignUpActions(navigator, 3), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.post_sign_up_close))
        }
    }
}
