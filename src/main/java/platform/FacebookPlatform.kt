// facebook-core's (served) feature manager and checks under the names KindDispatcher uses.
package platform

typealias FeatureManager = com.facebook.internal.FeatureManager

typealias Feature = com.facebook.internal.FeatureManager.Feature

object Utility {
    /** Whether the app limits data processing (then no report is sent). */
    @JvmStatic
    fun isRestricted(): Boolean = com.facebook.internal.Utility.isDataProcessingRestricted
}

object Validate {
    /** Checks that a request batch holds requests and no nulls. */
    @JvmStatic
    fun checkRequests(batch: Collection<*>) = com.facebook.internal.Validate.notEmptyAndContainsNoNulls(batch, "requests")
}
