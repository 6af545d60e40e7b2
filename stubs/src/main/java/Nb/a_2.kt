// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log messages of an SDK instance's listener, one per kind (3: a pending call reaches the listener).
package Nb

class a_2(private val listener: Any, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_${listener.javaClass.simpleName} kind $kind: pending call handed to the listener"
}
