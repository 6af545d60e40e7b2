package sdkcore

import android.content.Context
import com.facebook.FacebookSdk

/** facebook-core's (served) SDK context: the application context it was set up with. */
object SdkContext {
    @JvmStatic
    fun getApplicationContext(): Context = FacebookSdk.getApplicationContext()
}
