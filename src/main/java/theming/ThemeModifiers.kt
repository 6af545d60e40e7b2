package theming

import account.ui.HelpLinkRows
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import locals.LocalVennConfig
import modifiers.PaddingModifiers
import runtime.callComposable

/** The theme's padding, and the account screen's footer in lowered form (ThemedScreenLambda kinds 1 and 5). */
object ThemeModifiers {
    @JvmStatic
    fun withPadding(modifier: Modifier, padding: Padding?): Modifier = PaddingModifiers.themePadding(modifier, padding)

    /**
     * The account footer (buildRichTextFromClickable's): the store's help links, a tapped one handed to [onLink];
     * the caller leaves it out when the settings hide it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun profileFooter(theme: AccountTheme?, modifier: Modifier?, onLink: ((Any?) -> Any?)?, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            val info = LocalVennConfig.current.infoConfig
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                HelpLinkRows(
                    listOfNotNull(info.profilePhoneLink, info.profileWhatsappLink, info.emailLink, info.profileReturnsLink)
                        .map { link: LinkConfig -> link to { onLink?.invoke(link); Unit } },
                )
            }
        }
}
