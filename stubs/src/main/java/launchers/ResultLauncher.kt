/* Stand-in for the chat SDK's activity result launcher (not served here): launches a contract with an input. */
package launchers

import androidx.activity.result.ActivityResultLauncher

class ResultLauncher(private val launcher: ActivityResultLauncher<Any?>) {
    fun launch(input: Any?) = launcher.launch(input)
}
