/*
 * Enumerates category layout styles; kotlinx serialization reads and writes each by its camelCase
 * serial name, not the Kotlin constant name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryStyle {
    @SerialName("circularRows")
    CircularRows,
    @SerialName("table")
    Table,
    @SerialName("squareImage")
    SquareImage,
    @SerialName("bannerImage")
    BannerImage,
    @SerialName("plainText")
    PlainText,
    @SerialName("expandedText")
    ExpandedText
}
