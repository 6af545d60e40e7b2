/*
 * Exposes the foundation library's LocalIndication composition local as a static Java field.
 */
package androidx.compose.foundation

/** LocalIndication ([a]). */
object e_2 {
    @JvmField
    val a = LocalIndication
}
