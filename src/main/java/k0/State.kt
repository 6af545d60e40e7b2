/*
 * Gives the runtime's State type the name C_2 for lowered code.
 */
package k0

import androidx.compose.runtime.State

typealias C_2<T> = State<T>
