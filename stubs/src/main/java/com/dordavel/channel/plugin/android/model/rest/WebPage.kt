// Stand-in for the Channel.io plugin (served by no registry): a web page attached to a message.
package com.dordavel.channel.plugin.android.model.rest

data class WebPage(val url: String?, val title: String?)
