/*
 * Describes an installed app widget as received from the REST API. Gson maps the JSON "name" and
 * "description" keys onto the default name and description that NameDescI18nEntity exposes, and
 * the icon link is built from the icon key.
 */
package com.dordavel.channel.plugin.android.model.rest

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.NameDesc
import io.channel.plugin.android.model.entity.NameDescI18nEntity

data class AppWidgetInstallation(
    val id: String,
    val icon: String,
    val colorVariant: String?,
    val channelId: String,
    val appWidgetId: String,
    @SerializedName("name")
    override val defaultName: String,
    @SerializedName("description")
    override val defaultDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {
    /**
     * This value is recomputed on every read by putting icon into the template's %s slot, so an
     * icon of "star" yields a link ending in /icons/star.svg.
     */
    val iconUrl: String
        get() = "https://bezier-cdn.channel.io/icons/%s.svg".format(icon)
}
