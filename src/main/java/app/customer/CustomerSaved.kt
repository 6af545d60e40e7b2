package app.customer

/** After a customer is stored: brings the analytics properties and push topics in line with its tags. */
fun AccountSessionManager.onCustomerSaved() = syncCustomerTags()
