/*
 * A zero-argument callback that writes its fixed string into the given state; every index writes
 * the same value.
 */
package app.booking

import androidx.compose.runtime.MutableState

internal class StringSetter(
   private val value: String,
   private val state: MutableState<String>,
   private val index: Int
) : () -> Unit {
   override fun invoke() {
      when (index) {
         0 -> state.value = value
         else -> state.value = value
      }
   }
}
