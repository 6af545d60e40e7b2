/*
 * Reads one of three required string extras from the lockout activity's intent, chosen by index: 0
 * the message, 1 the button text, and any other index the link.
 */
package app.booking

import com.dorravex.android.ui.LockoutActivity

internal class LockoutExtraReader(private val activity: LockoutActivity, private val index: Int) : () -> String {
   override fun invoke(): String {
      return when (index) {
         0 -> readExtra("LOCKOUT_MESSAGEs")
         1 -> readExtra("LOCKOUT_BUTTON_TEXT")
         else -> readExtra("LOCKOUT_BUTTON_LINK")
      }
   }

   // Reads a required string extra from the activity's intent
   private fun readExtra(key: String): String {
      val value: Any? = activity.intent?.extras?.get(key)
      // A missing extra or a non-String value throws IllegalArgumentException carrying the key.
      return value as? String ?: throw IllegalArgumentException(key)
   }
}
