package fields

/** The account details fields' text field helpers (AccountDetailsFields names them so). */
typealias TextFields = app.support.SdkUtils
