// Stand-in for the Channel.io plugin (served by no registry): an entity with a default name and
// description and their translations by language.
package io.channel.plugin.android.model.entity

import io.channel.plugin.android.model.api.NameDesc

interface NameDescI18nEntity {
    val defaultName: String
    val defaultDescription: String?
    val nameDescI18nMap: Map<String, NameDesc>?
}
