package profile

/**
 * The customer's profile and session (app.customer.AccountSessionManager: customer fetch, profile update, sign-out)
 * under the name AccountAddressFragment's field gives it. Nothing reads that field.
 */
typealias ProfileManager = app.customer.AccountSessionManager
