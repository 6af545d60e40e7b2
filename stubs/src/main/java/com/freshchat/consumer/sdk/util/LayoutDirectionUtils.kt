// Stand-in for the Freshchat SDK (served by no registry): whether the default locale is written right to left.
package com.freshchat.consumer.sdk.util

import android.text.TextUtils
import android.view.View
import java.util.Locale

object LayoutDirectionUtils {
    @JvmStatic
    fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
