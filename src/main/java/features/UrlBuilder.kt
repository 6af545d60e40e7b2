package features

import com.facebook.internal.Utility

/** Whether the SDK's data processing is restricted (facebook-core's, served). */
object UrlBuilder {
    @JvmStatic
    fun isRestricted(): Boolean = Utility.isDataProcessingRestricted
}
