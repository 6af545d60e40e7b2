/*
 * Lambda whose type picks the action: 0 opens a Back link through the parent's buttonLinker and
 * returns Unit, and any other value just returns parent.
 */
package app.storelocator

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlin.jvm.internal.Lambda

class BackButtonAction(val parent: StoreLocatorFragment, val type: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (type) {
        0 -> {
            parent.buttonLinker.open(LinkConfig(LinkConfigType.Back))
            Unit
        }
        else -> parent
    }

}
