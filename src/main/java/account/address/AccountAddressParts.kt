package account.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.android.R
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import Lf.defaultLabelTheme
import app.shop.ui.ShopScreenContent
import k0.X_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The single-address screen's top bar: the theme's navigation bar with the back button (RouterLambda kind 0) and the
 * theme's title, else the addresses header.
 */
@Composable
fun AccountAddressTopBar(theme: AddressesTheme?, fragment: AccountAddressFragment) {
    val back: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.baseline_arrow_back_black_24),
            contentDescription = null,
            modifier = Modifier.size(28.dp).clickable { RouterLambda(fragment, 0).invoke() },
            tint = Color(parseColor(-16777216, theme?.navigationBar?.backButton?.textStyle?.textColor)),
        )
    }
    val header = stringResource(R.string.header_addresses)
    val title: @Composable RowScope.() -> Unit = {
        LabelText(text = theme?.navigationBar?.title?.text ?: header, theme = theme?.navigationBar?.title ?: defaultLabelTheme)
    }
    app.ui.utils.NavigationBarLayout(
        Modifier, theme?.navigationBar, fragment.vennAnalytics, true, null, back, EmptyTopBarContent.instance, title,
        currentComposer, 0, 0,
    )
}

/**
 * The single-address screen's body, its lowered form (ShopScreenContent's case 2): the address form view (billing, the
 * same-address switch, shipping), then the save button (the theme's, else a black 55-high one) that shows the save in
 * progress. Save checks the billing address, and the shipping address while the switch is off, and sends both
 * (app.ui.click.ClickLambda, SaveAddressCoroutine).
 */
@Composable
fun AccountAddressBody(theme: AddressesTheme?, addressView: AddressFormView, state: X_2<*>, fragment: AccountAddressFragment) =
    ShopScreenContent(theme, addressView, state, fragment, 2).invoke(currentComposer, 0)
