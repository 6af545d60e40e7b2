// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the chat's user store.
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.model.rest.User

object UserStore {
    /** Whether the user changed between the two states (a change of any field). */
    @JvmStatic
    fun isUserUpdated(oldValue: User?, newValue: User?): Boolean = oldValue != newValue
}
