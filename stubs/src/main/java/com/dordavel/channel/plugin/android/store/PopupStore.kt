// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the store of the shown popup.
package com.dordavel.channel.plugin.android.store

import io.channel.plugin.android.model.etc.PopupMessage

object PopupStore {
    /** Whether the popup changed between the two states. */
    @JvmStatic
    fun isPopupUpdated(previous: PopupMessage?, current: PopupMessage?): Boolean = previous != current
}
