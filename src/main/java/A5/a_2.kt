package A5

/** compose-ui's failure to load a resource, as the lowered files name it. */
typealias a_2 = androidx.compose.ui.res.ResourceResolutionException

/** The failure of a message read with required fields missing. */
fun a_2(): Throwable =
    RuntimeException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).")
