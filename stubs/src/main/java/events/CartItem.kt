// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// one item of a cart event.
package events

import catalog.ProductEntry

class CartItem(val product: ProductEntry)
