// Stand-in for the Channel.io plugin (served by no registry): a messenger app's button; a tap opens the app's link in a browser.
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

open class IntegrationAppButton(context: Context) : FrameLayout(context) {
    var link: String? = null

    companion object {
        @JvmStatic
        fun b(button: IntegrationAppButton, clicked: View) {
            val link = button.link ?: return
            button.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
