// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// the add-to-cart event, built from its builder's items.
package events

import builders.ArrayHolder

class CartAddition(builder: ArrayHolder) {
    val items: List<CartItem> = builder.items
}
