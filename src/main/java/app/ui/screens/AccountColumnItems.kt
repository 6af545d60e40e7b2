package app.ui.screens

import account.ui.AccountViewModelFunction
import account.ui.HelpLinkRows
import account.ui.ProfileLinkSections
import account.ui.ViewState
import account.ui.profileSections
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feature.screens.AccountLinkCallback
import app.ui.compose.ScreenSectionLambda
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.ui.utils2.BundleProvider
import com.dorravex.android.R
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountInfoTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.LabelTheme
import images.RemoteImage
import locals.LocalVennConfig
import pricing.ButtonLinker

/*
 * The items of the profile's lazy column (AccountLazyColumnContent). The title, account info, log-out, tag and
 * footer items follow ThemedScreenLambda's kinds 0, 1, 2, 4 and 5 in source form; the header and the link
 * sections exist in no file and are written from their callers.
 */

/** The header: its image and its title. */
@Composable
fun AccountHeaderSection(customer: Customer?, header: AccountThemeHeader, theme: AccountTheme?, state: ViewState, extra: BundleProvider) {
    RemoteImage(modifier = Modifier.fillMaxWidth(), url = header.image?.url, imageTheme = header.image, contentScale = ContentScale.FillWidth)
    header.title?.let { LabelText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", theme = it) }
}

/** Under the header, the theme's link header: its row of links (ScreenSectionLambda kind 11). */
@Composable
fun SectionExecuteChainHeader(theme: AccountTheme?, customer: Customer?, linkConfig: ButtonLinker) {
    if (theme != null) ScreenSectionLambda(theme, customer, linkConfig, 11).invoke(null, currentComposer, 0)
}

/** Kind 0: the welcome line with the customer's name, then a 24 dp space; nothing without a name or a font size. */
@Composable
fun SectionSeparatorParams(state: ViewState, title: LabelTheme) {
    if (state.name.length > 0 && title.textStyle.fontSize > 0) {
        TextBlock(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.loyalty_welcome, state.name), theme = title)
        Spacer(Modifier.height(24.dp))
    }
}

/** Kind 1: the customer's name and e-mail, each when the theme enables it (a null flag hides it). */
@Composable
fun onLocationPermissionGranted(customer: Customer, theme: AccountInfoTheme) {
    Column {
        if (theme.isNameEnabled == true) {
            LabelText(modifier = Modifier.fillMaxWidth(), text = listOf(customer.firstName, " ", customer.lastName).joinToString(""), theme = theme.name)
        }
        if (theme.isEmailEnabled == true) {
            LabelText(modifier = Modifier.fillMaxWidth(), text = customer.email ?: "", theme = theme.email)
        }
    }
}

/** The profile's link sections; a tapped row goes to [accountActions]. */
@Composable
fun SectionExecuteChainShow(theme: AccountTheme?, state: ViewState, accountActions: AccountLinkCallback) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        ProfileLinkSections(profileSections(LocalVennConfig.current.infoConfig)) { accountActions(it) }
    }
}

/** Kind 2: the log-out label, the theme's text or else the string; a tap runs [action]. */
@Composable
fun buildRichTextFromItems(theme: AccountTheme?, action: AccountViewModelFunction) {
    LabelText(modifier = Modifier.fillMaxWidth(), text = theme?.logout?.text ?: stringResource(R.string.account_logout), theme = theme?.logout, onClick = action)
}

/** Kind 4: the tag message's image when it has one, else its text in the list cell's label. */
@Composable
fun createListItemPlacement(message: CustomerTagMessage, theme: AccountTheme?) {
    if (!message.imageURL.isNullOrBlank()) {
        RemoteImage(modifier = Modifier.heightIn(max = 100.dp).fillMaxWidth(), url = message.imageURL)
    } else {
        TextBlock(modifier = Modifier.fillMaxWidth(), text = message.message, theme = theme?.list?.cell?.label)
    }
}

/** Kind 5: the footer, unless the settings hide it: the store's help links; a tapped one goes to [accountActions]. */
@Composable
fun buildRichTextFromClickable(theme: AccountTheme?, accountActions: AccountLinkCallback) {
    val info = LocalVennConfig.current.infoConfig
    if (!info.profileFooterHidden) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            HelpLinkRows(listOfNotNull(info.profilePhoneLink, info.profileWhatsappLink, info.emailLink, info.profileReturnsLink)
                .map { link -> link to { accountActions(link) } })
        }
    }
}
