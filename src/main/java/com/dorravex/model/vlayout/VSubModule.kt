package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of a module made of columns of other modules.
 */
@Serializable
data class VSubModule(
    val columns: List<SubModuleColumn> = emptyList(),
) : VLayoutItemAttributes()
