// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's network request settings: a the data security (a: body encryption on), b the
// authorization (a: JWT authorization on); both off, the SDK's defaults.
package sdkcore

class NetworkRequestConfig(@JvmField val a: Toggle = Toggle(false), @JvmField val b: Toggle = Toggle(false)) {
    class Toggle(@JvmField val a: Boolean)
}
