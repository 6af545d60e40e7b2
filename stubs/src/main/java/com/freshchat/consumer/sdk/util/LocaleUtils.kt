// Stand-in for the Freshchat SDK (served by no registry): the app's locale and the text direction that goes with it.
package com.freshchat.consumer.sdk.util

import android.content.Context
import android.view.View
import java.util.Locale

object LocaleUtils {
    @JvmStatic
    fun getLocale(context: Context): Locale = context.resources.configuration.locales.get(0) ?: Locale.getDefault()

    @JvmStatic
    fun getTextDirection(): Int = if (LayoutDirectionUtils.isRtl()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
}
