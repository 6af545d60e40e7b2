// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the message RichPushHelper logs when the rich notification module is not on the class path.
package Kb

class a_2 : () -> String {
    override fun invoke(): String = "RichPushHelper: rich notification module not found"

    companion object {
        @JvmField
        val a = a_2()
    }
}
