package home

import address.AddressFieldState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.shop.ui.navigationBarItem
import app.ui.utils.AppUtilsKt
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import pricing.ButtonLinker
import runtime.callComposable
import java.util.Locale

// The names that home.ScreenLambda reads in another form than the tree holds them.

/** A screen's content as ScreenLambda kind 0 hands it its padding, a state and three callbacks, in lowered form. */
interface ScreenContent {
    fun content(
        modifier: Modifier, state: k0.X_2<Any?>, first: (Any?) -> Unit, second: (Any?) -> Unit, third: (Any?) -> Unit,
        composer: Composer, changed: Int,
    )
}

/** The address form's fields (its view model's field states). */
val address.ViewState.inputs: List<AddressFieldState> get() = addressInputData

/** Whether the address is to be the default one. */
val address.ViewState.isDefault: Boolean get() = isSetAsDefault

/** The save button's loading flag (LabelText's isLoading): set while the address saves. */
val address.ViewState.isSaveEnabled: Boolean get() = isLoading

/** The address form's `host.viewModel()`: its host fragment's view model property, called. */
operator fun AddOrEditAddressViewModel.invoke() = this

/** Checkout is offered once the terms box under it is ticked. */
val app.basket2.ViewState.isCheckoutEnabled: Boolean get() = checkboxState

/** The account details form is saving while it submits. */
val accountdetails.AccountDetailsState.isSaving: Boolean get() = isSubmitting

/** The member details under the account header are hidden while nobody is signed in (no logout offered). */
val account.ui.ViewState.detailsHidden: Boolean get() = showLogout != true

/** The store's locale, that the account details labels are upper-cased in. */
fun app.core2.StoreLocationManager.locale(): Locale = getSelectedLocale()

/** A navigation bar option (D7's lowered name of the bar item). */
fun D7.a_2.h(
    item: NavigationBarOptionsItem, modifier: Modifier?, linker: ButtonLinker?, onClick: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = AppUtilsKt.navigationBarItem(item, modifier, linker, onClick, composer, changed, defaults)

/** Material's DropdownMenuItem in lowered form (Sj's name): [content] in the item's row. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun Sj.b_2.H(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?, interactionSource: Any?,
    content: Function3<*, *, *, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    DropdownMenuItem(onClick = onClick, modifier = modifier ?: Modifier) {
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
    }
}

/** An image with labels over it (w's lowered name): [image], then [overlay] on top, in one box. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun w.d_2.b(
    modifier: Modifier, labels: List<LabelTheme>?, image: Function3<*, *, *, *>, overlay: Function3<*, *, *, *>,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Box(modifier) {
        (image as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        (overlay as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
    }
}
