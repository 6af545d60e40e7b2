/*
 * Passes the theme's main background colour, or null when unset, to o together with E0.P_2.a.
 */
package home

import android.support.v4.media.session.o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import locals.LocalThemeConfig

val MainBackgroundModifier: @Composable Modifier.() -> Modifier = {
        this.o(
            LocalThemeConfig.current.mainBackgroundColor?.color,
            E0.P_2.a)
    }
