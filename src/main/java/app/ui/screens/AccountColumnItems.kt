package app.ui.screens

import account.ui.AccountViewModelFunction
import account.ui.ProfileLinkSections
import account.ui.ViewState
import account.ui.profileSections
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.compose.ScreenSectionLambda
import app.ui.support.LabelText
import androidx.media3.datasource.cache.CacheDataSource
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
 * The items of the profile's lazy column (AccountLazyColumnContent). The title, account info, log-out, delete, tag
 * and footer items are ThemedScreenLambda's kinds 0, 1, 2, 3, 4 and 5; the header and the link sections exist in no
 * file and are written from their callers.
 */

/** The header: its image and its title. */
@Composable
fun AccountHeaderSection(customer: Customer?, header: AccountThemeHeader, theme: AccountTheme?, state: ViewState, extra: CacheDataSource.Factory) {
    RemoteImage(modifier = Modifier.fillMaxWidth(), url = header.image?.url, imageTheme = header.image, contentScale = ContentScale.FillWidth)
    header.title?.let { LabelText(modifier = Modifier.fillMaxWidth(), text = it.text ?: "", theme = it) }
}

/** Under the header, the theme's link header: its row of links (ScreenSectionLambda kind 11). */
@Composable
fun SectionExecuteChainHeader(theme: AccountTheme?, customer: Customer?, linkConfig: ButtonLinker) {
    if (theme != null) ScreenSectionLambda(theme, customer, linkConfig, 11).invoke(null, currentComposer, 0)
}

/** Kind 0: the welcome line with the customer's name, then a 24 dp space. */
@Composable
fun SectionSeparatorParams(state: ViewState, title: LabelTheme) {
    ThemedScreenLambda(0, state, title).invoke(null, currentComposer, 0)
}

/** Kind 1: the customer's name, e-mail and default address, each where the theme enables it. */
@Composable
fun onLocationPermissionGranted(customer: Customer, theme: AccountInfoTheme) {
    ThemedScreenLambda(1, theme, customer).invoke(null, currentComposer, 0)
}

/** The profile's link sections; a tapped row goes to [accountActions]. */
@Composable
fun SectionExecuteChainShow(theme: AccountTheme?, state: ViewState, accountActions: ViewModelCallbackAdapter) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        ProfileLinkSections(profileSections(LocalVennConfig.current.infoConfig)) { accountActions(it) }
    }
}

/** Kind 2: the log-out label, a tap runs [action]; kind 3: the delete label, whose confirm dialog's OK runs [action]. */
@Composable
fun buildRichTextFromItems(theme: AccountTheme?, action: AccountViewModelFunction, kind: Int = 2) {
    ThemedScreenLambda(kind, theme, action).invoke(null, currentComposer, 0)
}

/** Kind 4: the tag message's image, or its text. */
@Composable
fun createListItemPlacement(message: CustomerTagMessage, theme: AccountTheme?) {
    ThemedScreenLambda(4, message, theme).invoke(null, currentComposer, 0)
}

/** Kind 5: the footer, the store's help links; a tapped one goes to [accountActions]. */
@Composable
fun buildRichTextFromClickable(theme: AccountTheme?, accountActions: ViewModelCallbackAdapter) {
    ThemedScreenLambda(5, theme, accountActions).invoke(null, currentComposer, 0)
}
