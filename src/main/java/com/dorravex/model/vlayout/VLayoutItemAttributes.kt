package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * The typed attributes of a layout module (ModuleConfig.newAttributes); each module type has its
 * own subclass.
 */
@Serializable
abstract class VLayoutItemAttributes
