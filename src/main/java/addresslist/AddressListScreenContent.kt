/*
 * Builds the whole address list screen as one Scaffold inside Compose. On each composition that is
 * not skipped, it reads the theme and info configuration from composition locals and resolves the
 * Addresses screen theme through VennStyles. It then hands that theme to two remembered child
 * lambdas: one built from ScreenLambda with the fragment, the other from AddressListLambda, which
 * also receives both mutable states. The states are not read here, so changes to them reach only
 * the child lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package addresslist

import b0.Z1_2.a as Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.screens.ScreenLambda
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import lambdas.ComposableLambdas
import locals.LocalInfoConfig
import locals.LocalThemeConfig

class AddressListScreenContent(
    private val screen: AccountAddressesFragment,
    private val themeState: MutableState<*>,
    private val addressState: MutableState<*>
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) != 2 || !p1.skipping) {
            val addressListTheme = VennStyles.getTheme(
                p1.consume(LocalThemeConfig).addressListTheme,
                p1.consume(LocalInfoConfig),
                ScreenConfigurations.Addresses
            ).theme

            // Each child lambda is cached by ComposableLambdas.remember under its own fixed
            // integer key.
            Scaffold(
                null,
                null,
                ComposableLambdas.remember(-1238460387, ScreenLambda(4, addressListTheme, screen), p1),
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                ComposableLambdas.remember(
                    -148828348,
                    AddressListLambda(addressListTheme, themeState, screen, addressState),
                    p1
                ),
                p1,
                384,
                12582912,
                131067
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
