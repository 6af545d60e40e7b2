package app.customer

/** The signed-in customer's secure store, as the basket body names it (the view model's customerRepository). */
typealias CustomerRepository = app.prefs.EncryptedCustomerStore
