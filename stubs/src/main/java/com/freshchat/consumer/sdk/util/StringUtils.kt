// Stand-in for the Freshchat SDK (served by no registry): null-safe text checks.
package com.freshchat.consumer.sdk.util

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
