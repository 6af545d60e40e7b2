package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.Serializable

/**
 * The account screen's look: header, title, the customer's details, the list of links and its
 * separator, and the log-out and delete buttons.
 */
@Serializable
data class AccountTheme(
    val header: AccountThemeHeader? = null,
    val title: LabelTheme? = null,
    val accountInfo: AccountInfoTheme? = null,
    val list: ListTheme? = null,
    val listSeparator: ListSeparatorTheme? = null,
    val linkHeader: AccountLinkHeader? = null,
    val logout: LabelTheme? = null,
    val delete: LabelTheme? = null,
    val hideImageOnSignup: Boolean? = null,
    /** Where a new customer goes after signing up; set, the login screen offers the business sign-up. */
    val postSignUpDestination: LinkConfig? = null,
    /** The social media icons under the profile, each with the link at the same place. */
    val profileSocialMedia: com.dorravex.model.theme.profile.ProfileSocialMediaConfig? = null,
    /** The account forms' text fields. */
    val textFields: com.dorravex.model.theme.basket.TextFieldTheme? = null,
)
