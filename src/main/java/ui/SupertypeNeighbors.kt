package ui

import ui.ClassDescriptor

import kotlin.reflect.jvm.internal.impl.utils.DFS

import sequence.SequenceIterable
import sequence.SequenceOps

/**
 * Provides the direct supertypes of a class, mapped through
 * [FragmentOptions.SUPERTYPE_CLASS], as its neighbors in a traversal.
 */
object SupertypeNeighbors : DFS.Neighbors<ClassDescriptor> {
    @Suppress("UNCHECKED_CAST")
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
        val typeParameters = ScopeDefaults.FLAGS
        // Only direct supertypes are listed here. Deeper ancestors are reached only when the
        // traversal asks again for each neighbor.
        val supertypes = current.typeConstructor.supertypes
        val classes: Sequence<Any> =
            SequenceOps.transform(supertypes.asSequence(), FragmentOptions.SUPERTYPE_CLASS)
        return SequenceIterable(classes, 0) as Iterable<ClassDescriptor>
    }
}
