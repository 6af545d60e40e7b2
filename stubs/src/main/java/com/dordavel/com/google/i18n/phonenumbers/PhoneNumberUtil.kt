// The Channel.io plugin's shaded libphonenumber is the served libphonenumber-android.
package com.dordavel.com.google.i18n.phonenumbers

typealias PhoneNumberUtil = io.michaelrocks.libphonenumber.android.PhoneNumberUtil
