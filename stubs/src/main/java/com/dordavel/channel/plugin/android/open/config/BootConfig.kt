// Stand-in for Channel.io's BootConfig (the Channel.io Android plugin, here under its renamed package
// com.dordavel.channel.plugin, is served by no registry). Holds the plugin key a boot uses.
package com.dordavel.channel.plugin.android.open.config

class BootConfig private constructor(val pluginKey: String) {
    companion object {
        @JvmStatic
        fun create(pluginKey: String): BootConfig = BootConfig(pluginKey)
    }
}
