// Stand-in for the Channel.io plugin (served by no registry): a reference (a link) in a host's answer.
package io.channel.plugin.android.model.api

data class AlfReference(val title: String?, val url: String?)
