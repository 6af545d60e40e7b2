// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the advertising id reader: no advertising service here, so there is never an id.
package sa

import android.content.Context

class AdvertisingInfo(@JvmField val a: String, @JvmField val limitTracking: Int)

object b_2 {
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") context: Context): AdvertisingInfo? = null
}
