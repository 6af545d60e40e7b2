package basket

import androidx.compose.runtime.Composer
import app.basket.ui.FooterButtons
import runtime.callComposable

/** The basket's footer buttons (app.basket.ui's), lowered, as the settings restart lambda calls them. */
fun FooterButtons(onTabbyPayClicked: () -> Unit, onGooglePayClicked: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) { FooterButtons(onTabbyPayClicked, onGooglePayClicked) }
