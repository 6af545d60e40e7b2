package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * A tab title shown under a condition, keyed in TabBarItem.titleConditional. The app passes these
 * on without reading their fields.
 */
@Serializable
class TabBarConditional
