// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the Firebase helper singleton (b holds the one instance once created).
package xb

class b_2(private val kind: Int) {
    companion object {
        @JvmField
        var b: b_2? = null
    }
}
