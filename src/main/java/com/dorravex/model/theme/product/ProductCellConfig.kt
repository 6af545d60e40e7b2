package com.dorravex.model.theme.product

/** What a legacy product cell offers; the quick add button unless turned off. */
data class ProductCellConfig(
    val showQuickAdd: Boolean = true,
)
