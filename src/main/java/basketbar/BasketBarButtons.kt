package basketbar

import androidx.compose.runtime.Composer

/** The basket info bar's pay buttons (home.ScreenLambda kind 8): the basket footer's Tabby and Google Pay buttons. */
object BasketBarButtons {
    @JvmStatic
    fun content(onTabbyPayClicked: () -> Unit, onGooglePayClicked: () -> Unit, composer: Composer, changed: Int) =
        basket.FooterButtons(onTabbyPayClicked, onGooglePayClicked, composer, changed)
}
