package app.ui.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.android.R
import com.dorravex.model.theme.navbar.NavigationBarTheme
import runtime.callComposable

/**
 * The navigation bar slots (row scope, composer, flags) that the variation bar hands its bar, under the hub's kinds
 * (ThemedScreenLambda, out): 22 the back button, tinted as the theme's back button (a tap goes back), any other the
 * bar's title ([data], the text) in the theme's title style. The variation bar's import names this class
 * ThemedScreenLambda.
 */
class ThemedScreenLambda_(
    private val index: Int,
    private val data: Any?,
    private val target: Any?,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        val theme = target as NavigationBarTheme?
        if (index == 22) {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            IconButton(onClick = { dispatcher?.onBackPressed() }) {
                Icon(
                    painterResource(R.drawable.ic_back), contentDescription = null,
                    tint = Color(parseColor(-16777216, theme?.backButton?.textStyle?.textColor)),
                )
            }
        } else {
            LabelText(
                modifier = Modifier.fillMaxWidth(),
                text = data as String? ?: "",
                theme = theme?.title,
                letterSpacing = theme?.title?.textStyle?.textKerning?.toInt() ?: 0,
            )
        }
    }
}
