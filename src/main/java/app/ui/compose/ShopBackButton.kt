package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.shop.ShopTheme
import common.parseColorOrDefault

/**
 * The shop's top bar back image (ScreenSectionLambda's kind 10, moved out): [receiver] the screen's
 * style, [state] the shop theme's style, [callback] the router. A tap goes back.
 */
@Composable
fun ShopBackButton(receiver: Any?, state: Any?, callback: Any?) {
    // Any other navigation style, or null, composes nothing here.
    if ((receiver as BrandsPaging?) == BrandsPaging.BackButtonLowercaseTitle) {
        val navigator = callback as Router
        val theme = (state as ThemeStyle<*>).theme as ShopTheme?
        Image(
            painter = painterResource(2131231810),
            contentDescription = null,
            modifier = io.sentry.config.a_2.M(Modifier.size(28.dp)) { navigator.goBack() },
            colorFilter = ColorFilter.tint(
                Color(parseColorOrDefault(-16777216, theme?.navigationBarTheme?.backButton?.textStyle?.textColor)),
            ),
        )
    }
}
