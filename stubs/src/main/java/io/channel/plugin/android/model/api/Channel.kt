// Stand-in for the Channel.io plugin (served by no registry): a channel, and whether it shows the "powered by" badge.
package io.channel.plugin.android.model.api

class Channel(val id: String?, val name: String?, val showPoweredBy: Boolean)
