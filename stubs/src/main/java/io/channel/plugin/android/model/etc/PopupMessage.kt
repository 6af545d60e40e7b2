// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the in-app popup of a new chat message.
package io.channel.plugin.android.model.etc

data class PopupMessage(val chatId: String?, val messageId: String?, val text: String?)
