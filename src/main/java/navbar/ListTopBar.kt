package navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.fragments.Router
import app.ui.screens.ProductListBackButton
import app.ui.support.parseColor
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductListTheme
import pricing.ButtonLinker

// The product list's top bar (app.product.list.ProductListBars) in the source forms it calls.

/** The list's back button: the theme's back image, else the back icon (ProductListBackButton); it goes back. */
@Composable
fun BackButton(theme: ProductListTheme?, router: Router) {
    ProductListBackButton(theme, router).invoke(null, currentComposer, 0)
}

/**
 * A navigation bar on the theme's background: [leading] (the back button), the [title] taking the rest of the width,
 * then [trailing] (the actions). [buttonLinker] opens the theme's links; these slots hold none.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun NavigationBarLayout(
    navigationBarTheme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    leading: (@Composable () -> Unit)? = null,
    trailing: @Composable () -> Unit,
    title: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp)
            .background(Color(parseColor(-1, navigationBarTheme?.backgroundColor))).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.invoke()
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { title() }
        trailing()
    }
}
