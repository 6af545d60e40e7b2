/*
 * Key pairing a resources theme with an integer id; equality uses both.
 */
package ui.imagevector

import android.content.res.Resources

data class Key(val theme: Resources.Theme, val id: Int)
