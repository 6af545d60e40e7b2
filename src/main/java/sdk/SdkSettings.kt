package sdk

import com.facebook.FacebookSdk

/** facebook-core's SDK (served) under the name the merged callbacks read it by. */
class SdkSettings private constructor() {
    companion object {
        @JvmStatic
        val instance: FacebookSdk
            get() = FacebookSdk
    }
}
