@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package k0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

/**
 * The composer with its lowered short names as members, for Java code (which sees none of the Kotlin extensions in
 * Composer.kt): [a] its applier, [O] whether the node being started is new, [q] the node expected by startNode.
 */
class ComposerJ(private val composer: Composer) : Composer by composer {
    @JvmField val a: Applier<*> = composer.applier
    @JvmField var O: Boolean = composer.inserting
    @JvmField var q: Boolean = false

    fun C(): Boolean = composer.skipping
    fun P() = composer.skipToGroupEnd()
    fun V(key: Int) = composer.startReplaceGroup(key)
    fun <T> k(local: CompositionLocal<T>): T = composer.consume(local)
    fun f(value: Any?): Boolean = composer.changed(value)
    fun h(value: Any?): Boolean = composer.changedInstance(value)
    fun L(): Any? = composer.rememberedValue()
    fun f0(value: Any?) = composer.updateRememberedValue(value)
    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    /** start(key, objectKey, kind, data) for a node group (key 125, kind 1): startNode, which expects the node. */
    @Suppress("UNUSED_PARAMETER")
    fun Q(objectKey: Any?, key: Int, kind: Int, data: Any?) {
        composer.startNode()
        q = true
        O = composer.inserting
    }

    fun <T> l(factory: () -> T) = composer.createNode(factory)
    fun i0() = composer.useNode()
}
