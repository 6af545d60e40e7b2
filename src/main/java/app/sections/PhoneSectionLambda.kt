package app.sections

import accountdetails.AccountDetailsState
import accountdetails.ui.SectionLabelItemLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.auth.AccountDetailsSections
import app.core2.StoreLocationManager
import app.ui.screens.AccountDetailsFields
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme
import kotlin.jvm.internal.Lambda

/**
 * The compact account details layout's phone section: the phone label, the phone number view in its bordered
 * box, then the reset and save buttons, as the full layout places them ([variant] as the layout passes it).
 */
class PhoneSectionLambda(
    private val contentProvider: StoreLocationManager,
    private val theme: AccountDetailsTheme,
    private val itemsProvider: AccountDetailsState,
    private val viewModel: AccountDetailsViewModel,
    private val phoneNumberView: PhoneNumberView,
    private val variant: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
        SectionLabelItemLambda(contentProvider, theme, 0).invoke(p0, p1, 0)
        AccountDetailsFields(9, theme, phoneNumberView).invoke(p0, p1, 0)
        AccountDetailsSections(theme, itemsProvider, viewModel, phoneNumberView, 12).invoke(p0, p1, 0)
    }
}
