// Stand-in for the Exponea SDK (served by no registry): the app inbox's default views; the inbox button's tap opens the inbox screen.
package com.exponea.sdk.services

import android.content.Context
import android.content.Intent
import android.view.View

open class DefaultAppInboxProvider {
    companion object {
        /** The screen the inbox button opens (the SDK's inbox activity; none while the app registers none). */
        @JvmStatic
        var inboxActivity: Class<*>? = null

        @JvmStatic
        fun a(context: Context, clicked: View) {
            val screen = inboxActivity ?: return
            context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
