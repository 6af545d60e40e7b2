package ui.basket

import app.customer.CustomerRepository
import com.dorravex.model.config.Customer

/** The signed-in customer as the secure store holds it (its id and email), or null when no one is signed in. */
fun CustomerRepository.currentCustomer(): Customer? = getCustomerId()?.let { Customer(id = it, email = email) }
