package accountactions

import accountdetails.ui.PhoneNumberValidator

/** The account details' save click: the phone number is checked, then the form. */
typealias SaveAction = PhoneNumberValidator
