package ga

import app.ui.support.UiHelpersDefault

/** The logger the hub hands out (its log goes to java.util.logging or Logcat by the VM). */
class a_2 : UiHelpersDefault() {
    override fun runtimeVersion(): B.a_2 = B.a_2(0, 0)
}
