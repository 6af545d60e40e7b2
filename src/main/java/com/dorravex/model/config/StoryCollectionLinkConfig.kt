package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * Whether a story links to a collection, and the product metafield keys that hold the collection
 * id, the button title and the button image.
 */
@Serializable
data class StoryCollectionLinkConfig(
    val enabled: Boolean = false,
    val collectionIdKey: String? = null,
    val buttonTitleKey: String? = null,
    val buttonImageKey: String? = null,
)
