// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an integration the SDK reports (a: its type, b: its version).
package Pa

class o_2(@JvmField val a: String, @JvmField val b: String)
