// Stand-in for the Freshchat SDK (served by no registry): one card of a carousel message, with the
// flags its card view reads (read-only, multi-select, selected).
package com.freshchat.consumer.sdk.beans.fragment

open class CarouselCardDefaultFragment : MessageFragment() {
    var readOnly: Boolean = false
    var multiSelect: Boolean = false
    var isSelected: Boolean = false
}
