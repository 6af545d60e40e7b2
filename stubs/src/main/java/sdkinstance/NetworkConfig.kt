// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance's network settings, as the REST client's interceptors read them (gzip on, the SDK's default).
package sdkinstance

class NetworkConfig(val gzipEnabled: Boolean = true)

val SdkInstance.LogSettings.network: NetworkConfig
    get() = NetworkConfig()
