// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's remote configuration; before the first sync it is the default one (SDK enabled).
package remoteconfig

class RemoteConfigProvider(val isSdkEnabled: Boolean) {
    companion object {
        fun defaultConfig(): RemoteConfigProvider = RemoteConfigProvider(true)
    }
}
