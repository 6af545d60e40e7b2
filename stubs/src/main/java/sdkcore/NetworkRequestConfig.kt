// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's network request settings: a the data security (a: body encryption on), b the
// authorization (a: JWT authorization on); both off, the SDK's defaults; and the request payloads'
// encryption keys (off until the keys are set up at start).
package sdkcore

import config.NetworkDataEncryptionConfig

class NetworkRequestConfig(@JvmField val a: Toggle = Toggle(false), @JvmField val b: Toggle = Toggle(false)) {
    var networkDataEncryptionConfig = NetworkDataEncryptionConfig(false)

    class Toggle(@JvmField val a: Boolean)
}
