// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the loader of an instance's remote configuration (kind: the merged class's tag). No config server is
// reached here and no config is kept on disk, so the loaded configuration is the one the instance holds.
package configloader

import android.content.Context
import app.remoteconfig.RemoteConfig
import sdkinstance.SdkInstance

class RemoteConfigLoader(val kind: Int) {
    fun load(sdkInstance: SdkInstance, context: Context): RemoteConfig = sdkInstance.remoteConfig
}
