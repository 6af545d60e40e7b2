package com.dorravex.model.api.blog

/**
 * The order blog articles are listed in, by date.
 */
enum class SortOrder {
    ASC,
    DESC,
}
