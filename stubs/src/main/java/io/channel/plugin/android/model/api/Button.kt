// Stand-in for the Channel.io plugin (served by no registry): a button under a chat message, with its title and link.
package io.channel.plugin.android.model.api

class Button(val title: String?, val url: String?)
