// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the message store's log lines.
package nb

class e_2 private constructor(private val text: String) : () -> String {
    override fun invoke(): String = text

    companion object {
        @JvmField val b = e_2("MESSAGES table has no columns")
        @JvmField val c = e_2("Error reading the MESSAGES table's columns")
    }
}
