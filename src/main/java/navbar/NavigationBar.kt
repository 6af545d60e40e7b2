package navbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.fragments.Router
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.model.theme.login.LoginTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker

/**
 * A screen's navigation bar (the login form's): the theme's title between [leadingContent] (a back button) and
 * [trailingContent], on the theme's background.
 */
@Composable
fun NavigationBar(
    modifier: Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        NavigationBarLayout(theme, buttonLinker, leadingContent, trailingContent) {
            theme?.title?.let { LabelText(text = it.text ?: "", theme = it) }
        }
    }
}

/** The form's back button: the back icon in the bar's back button colour; a tap goes back. */
@Composable
fun NavigationBackButton(theme: LoginTheme?, router: Router) {
    val color = theme?.navigationBar?.backButton?.textStyle?.textColor ?: "#000000"
    Image(
        painter = painterResource(2131231810),
        contentDescription = null,
        modifier = Modifier.size(28.dp).clickable { router.goBack() },
        colorFilter = ColorFilter.tint(Color(parseColor(-16777216, color))),
    )
}
