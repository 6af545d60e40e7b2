package com.dorravex.model.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the login form held when it opened the one-time-code screen (Bundle argument
 * BUNDLE_OTP_USERINFO): the number or email the code goes to, the login screen type, whether this
 * is a sign-up, and the sign-up fields.
 */
@Parcelize
data class OtpUserInfo(
    val phoneNumber: String?,
    val loginScreenTypeString: String,
    val isRegister: Boolean,
    val registerEmail: String?,
    val registerPassword: String?,
    val registerFirstName: String?,
    val registerLastName: String?,
    val registerPhone: String?,
    val registerDob: String?,
    val registerNationality: String?,
) : Parcelable
