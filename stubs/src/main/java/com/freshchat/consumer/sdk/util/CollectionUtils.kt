// Stand-in for the Freshchat SDK (served by no registry): null-safe collection checks.
package com.freshchat.consumer.sdk.util

object CollectionUtils {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    @JvmStatic
    fun size(collection: Collection<*>?): Int = collection?.size ?: 0
}
