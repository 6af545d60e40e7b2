package auth


/** A storefront mutation's payload, read field by field. */
typealias ApiResponseHolder = graph.PasswordRecoveryPayload
