package app.ui.screens2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.support.parseColor
import com.dorravex.model.theme.navbar.NavigationBarTheme
import runtime.callComposable

/**
 * A top bar's back icon (ThemedScreenLambda kind 22's icon button content, kind 28 here): the back arrow in the
 * bar's back button text colour (black by default).
 */
class ScreenLambda(private val theme: NavigationBarTheme?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Icon(
            painterResource(2131231810), null,
            tint = Color(parseColor(-16777216, theme?.backButton?.textStyle?.textColor)),
        )
    }
}
