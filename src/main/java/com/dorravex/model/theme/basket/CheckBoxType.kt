/*
 * Lists what a form checkbox stands for; each entry is serialised under the camel-case name in its
 * SerialName.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a form checkbox stands for. */
@Serializable
enum class CheckBoxType {
    @SerialName("termsAndConditions")
    TermsAndConditions,

    @SerialName("emailMarketing")
    EmailMarketing,

    @SerialName("signUpLoyalty")
    SignUpLoyalty,
}
