// Stand-in for Channel.io's ChannelIO entry point (the plugin is served by no registry): keeps the
// initialise / boot / channel-button state the app sets, with no chat service behind it.
package com.dordavel.channel.plugin.android

import android.app.Application
import com.dordavel.channel.plugin.android.open.config.BootConfig

object ChannelIO {
    var application: Application? = null
        private set
    var bootConfig: BootConfig? = null
        private set
    var isChannelButtonShown: Boolean = false
        private set

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    /** Booting needs a prior initialize and a non-blank plugin key, as the real plugin requires. */
    @JvmStatic
    fun boot(bootConfig: BootConfig) {
        if (application != null && bootConfig.pluginKey.isNotBlank()) this.bootConfig = bootConfig
    }

    @JvmStatic
    fun showChannelButton() {
        isChannelButtonShown = bootConfig != null
    }
}
