package Bc

import accountui.LinkClickHandler
import androidx.compose.runtime.Composer
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.account.AccountTheme
import n6.AppHelpers

/** Re-runs AppHelpers.AccountScreen (kind 3) with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun c_2(
    theme: AccountTheme?, enabled: Boolean, model: AccountScreenViewModel?, onNavigate: LinkClickHandler, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppHelpers.AccountScreen(theme, enabled, model, onNavigate, composer, k0.d_2.c0(changed or 1))
}
