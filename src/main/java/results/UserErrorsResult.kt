package results

/** The alphabet bar's selected letter index, as the brands list's gesture coroutines name it. */
typealias UserErrorsResult = androidx.compose.runtime.MutableIntState
