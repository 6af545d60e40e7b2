package P5

import com.facebook.appevents.codeless.CodelessManager

/** facebook-core's codeless manager: the current device session id (an internal member, by reflection). */
object d_2 {
    private val sessionId = CodelessManager::class.java.getDeclaredMethod("getCurrentDeviceSessionID\$facebook_core_release")

    @JvmStatic
    fun a(): String? = sessionId.invoke(null) as String?
}
