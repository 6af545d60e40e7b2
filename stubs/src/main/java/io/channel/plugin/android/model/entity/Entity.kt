// Stand-in for the Channel.io plugin (served by no registry): a stored item with an id.
package io.channel.plugin.android.model.entity

interface Entity {
    fun getId(): String?
}
