package androidx.fragment.app

/**
 * A fragment transaction on a manager as the lowered callers build it (the back-stack record):
 * d(container, fragment, tag, op) adds (op 1) or replaces (op 2), c(name) puts it on the back
 * stack, i() commits.
 */
class a_2(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    fun d(containerId: Int, fragment: Fragment, tag: String?, op: Int) {
        if (op == 2) transaction.replace(containerId, fragment, tag) else transaction.add(containerId, fragment, tag)
    }

    fun c(name: String?) {
        transaction.addToBackStack(name)
    }

    fun i(): Int = transaction.commit()
}
