// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the user identity config: how long a device id stays valid (ms) and the identifiers to track.
package B2

class y_2(@JvmField val idValidity: Long, @JvmField val identifiers: Set<String>)
