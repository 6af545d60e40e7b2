// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push helper singleton (b holds the one instance once created).
package Ab

class c_2(private val kind: Int) {
    companion object {
        @JvmField
        var b: c_2? = null
    }
}
