// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a log line about a table column (kind 6: the column looked for).
package Ba

class u_2(private val column: String, private val kind: Int) : () -> String {
    override fun invoke(): String = "Checking the MESSAGES table for column $column"
}
