// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an access switch of the remote config, with an optional second one.
package E2

class d_2(@JvmField val isEnabled: Boolean, @JvmField val isSecondaryEnabled: Boolean = false)
