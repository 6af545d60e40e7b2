package account.ui

import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import kotlinx.coroutines.flow.update

/** The customer's name the profile shows, kept in the account screen's state. */
internal var AccountScreenViewModel.name: String
    get() = accountStateFlow.value.name
    set(value) = accountStateFlow.update { it.copy(name = value) }

/** Whether the profile draws its log-out items: set for a signed-in customer. */
internal var AccountScreenViewModel.showLogout: Boolean?
    get() = accountStateFlow.value.showLogout
    set(value) = accountStateFlow.update { it.copy(showLogout = value) }
