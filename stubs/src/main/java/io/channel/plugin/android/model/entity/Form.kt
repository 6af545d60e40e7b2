// Stand-in for the Channel.io plugin (served by no registry): a message's form.
package io.channel.plugin.android.model.entity

class Form(@JvmField val id: String?) {
    @JvmField var submittedMessageId: String? = null
}
