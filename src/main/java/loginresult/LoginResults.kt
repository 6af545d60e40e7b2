package loginresult


/** A storefront mutation's payload, read field by field. */
typealias LoginResultSource = graph.PasswordRecoveryPayload
