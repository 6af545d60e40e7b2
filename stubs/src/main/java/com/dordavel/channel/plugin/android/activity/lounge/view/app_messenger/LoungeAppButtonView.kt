// Stand-in for the Channel.io plugin (served by no registry): the lounge's button of one messenger integration.
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.entity.Contact

open class LoungeAppButtonView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(contact: Contact, listener: OnIntegrationClickListener, clicked: View) {
            listener.onIntegrationClick(listOf(contact))
        }
    }
}
