// Stand-in for the Channel.io plugin (served by no registry): the lounge's card of messenger integrations.
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener

open class IntegratedMessengersCardView(context: Context) : FrameLayout(context) {
    companion object {
        /** A tap on the card: hands its [integrations] to [listener]. */
        @JvmStatic
        fun b(view: IntegratedMessengersCardView?, listener: OnIntegrationClickListener?, integrations: List<*>?, clicked: View) {
            listener?.onIntegrationClick(integrations ?: emptyList<Any>())
        }
    }
}
