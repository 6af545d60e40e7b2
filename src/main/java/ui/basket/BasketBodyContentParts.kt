package ui.basket

import app.prefs.EncryptedCustomerStore
import com.dorravex.model.config.Customer

/** The signed-in customer as the secure store holds it (its id and email), or null when no one is signed in. */
fun EncryptedCustomerStore.currentCustomer(): Customer? = getCustomerId()?.let { Customer(id = it, email = email) }
