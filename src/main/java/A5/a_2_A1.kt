package A5

/** The failure of a message read with required fields missing. */
fun a_2(): Throwable =
    RuntimeException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).")
