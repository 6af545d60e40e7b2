/*
 * Wraps a single url string for a route and adds no behaviour of its own.
 */
package com.dordavel.channel.plugin.android.model.rest

data class RouteInfo(
    val url: String
)
