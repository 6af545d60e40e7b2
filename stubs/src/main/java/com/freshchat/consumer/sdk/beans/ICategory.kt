// Stand-in for the Freshchat SDK (served by no registry): an FAQ category as CategoryAdapter shows it.
package com.freshchat.consumer.sdk.beans

interface ICategory {
    fun getTitle(): String?

    fun getIconUrl(): String?
}
