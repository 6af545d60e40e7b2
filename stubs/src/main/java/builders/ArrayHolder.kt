// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// the builder of a cart event: its items.
package builders

import events.CartItem

class ArrayHolder {
    var items: List<CartItem> = emptyList()
}
