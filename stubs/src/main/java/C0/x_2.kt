// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the key a request's body is encrypted with (its key and version).
package C0

class x_2(@JvmField val key: String, @JvmField val version: String)
