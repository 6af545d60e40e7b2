// Stand-in for the Channel.io plugin (served by no registry): what the lounge does when a messenger integration is tapped.
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

fun interface OnIntegrationClickListener {
    fun onIntegrationClick(integrations: List<*>)
}
