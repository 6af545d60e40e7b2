package ui

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticScope
import ui.ClassDescriptor

import kotlin.reflect.jvm.internal.impl.utils.DFS

import java.util.LinkedHashSet
import kotlin.jvm.internal.Lambda

/**
 * A traversal handler that collects elements from the static scopes
 * of classes in a class hierarchy.
 *
 * For every class other than [startClass] whose static scope is a
 * [ClassStaticScope], the elements that [collector] returns for that scope
 * are added to [collected], and the supertypes of that class are not visited.
 */
class StaticScopeCollector(
    @JvmField val startClass: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor,
    @JvmField val collected: LinkedHashSet<Any?>,
    function: Function1<*, *>,
) : DFS.AbstractNodeHandler<ClassDescriptor, Unit>() {

    @JvmField
    val collector: Lambda<Any?> = function as Lambda<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun beforeChildren(current: ClassDescriptor): Boolean {
        var includeSuper = true
        // The start class is skipped, so its own static scope is never collected and its
        // supertypes are always visited.
        if (current !== startClass) {
            val staticScope = current.staticScope
            // Take the elements of this static scope and stop descending here.
            if (staticScope is LazyJavaStaticScope) {
                // addAll on a LinkedHashSet drops elements already collected from earlier classes
                // and keeps first-seen order.
                collected.addAll((collector as Function1<Any?, Collection<Any?>>).invoke(staticScope))
                includeSuper = false
            }
        }
        return includeSuper
    }

    override fun result() {}
}
