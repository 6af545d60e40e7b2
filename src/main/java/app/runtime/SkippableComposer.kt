/*
 * Shorter names for the composer's skipping flag and group skip.
 */
package app.runtime

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipToEnd() = skipToGroupEnd()
