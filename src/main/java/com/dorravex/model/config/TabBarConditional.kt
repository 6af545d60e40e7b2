package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * A tab title part shown under a condition, keyed in TabBarItem.titleConditional: the basket tab
 * shows [conditional] in place of its `${conditional:KEY}` marker while the basket count is below
 * [threshold].
 */
@Serializable
class TabBarConditional(
    val threshold: Int? = null,
    val conditional: String? = null,
)
