/*
 * Packs many small no-argument callbacks into one Function0 class. Each instance holds a receiver
 * and a case number, and invoke casts the receiver to the type that case expects and runs that
 * case's code. Many cases call a captured lambda that yields a ViewModelStoreOwner. Others call a
 * lambda only for its side effect, build member lists or name sets from reflection descriptors,
 * update Compose layout state or read a Fragment argument. If the receiver does not have the type
 * its case expects, invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.occasions


import Q.T_2




import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner



import kotlin.collections.X_2
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MutableVectorWithMutationTracking
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl

/**
 * A Function0 whose result is chosen by [which] and computed from the captured [receiver].
 */
class DelegatingLambda(
    val receiver: Any,
    val which: Int,
) : Function0<Any?> {
    /**
     * A cast to a function type checks only that the receiver is a Function0; it does not check
     * the type of the value the lambda returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (which) {
        // Cases 0, 1, 3, 8 to 10, 12, 16, 17 and 23 to 26 all return whatever the captured owner
        // lambda produces, with nothing added.
        0 -> (receiver as () -> ViewModelStoreOwner)()
        1 -> (receiver as () -> ViewModelStoreOwner)()
        // Case 2 returns the receiver itself, unchanged.
        2 -> receiver
        3 -> (receiver as () -> ViewModelStoreOwner)()
        // Gathers callables from every supertype scope and groups them by name, then by whether
        // they are FunctionDescriptor. Only the FunctionDescriptor groups are matched against declared functions of the
        // same name. Anything added to result comes after the declared functions.
        4 -> {
            val scope = receiver as GivenFunctionsMemberScope
            val declaredFunctions = scope.h()
            // Initial capacity 3 is only a sizing hint; the list grows as needed and is read again
            // only after the loops finish.
            val result = ArrayList<Any?>(3)
            val containingClass = scope.b
            // Each supertype is passed through w.d_2.A with null and 3, and only results that are
            // CallableMemberDescriptor are kept.
            val callables = (containingClass.w().g() as Iterable<KotlinType>)
                .flatMap { supertype -> w.d_2.A(supertype.I(), null, 3) }
                .filterIsInstance<CallableMemberDescriptor>()
            // groupBy keeps the order in which each name first appears, so Ii.o_2.c.h is called in
            // that order, once for each pair of name and kind.
            for ((name, group) in callables.groupBy { it.getName() }) {
                for ((isFunction, descriptors) in group.groupBy { it is FunctionDescriptor }) {
                    Ii.o_2.c.h(
                        name,
                        descriptors,
                        if (isFunction) {
                            // Example: for a name foo, the non-function group gets an empty list
                            // here, even if the scope declares a function named foo.
                            declaredFunctions.filter { (it as FunctionDescriptorImpl).getName() == name }
                        } else {
                            emptyList()
                        },
                        containingClass,
                        Pi.g_2(result, scope),
                    )
                }
            }
            // The + builds a new list, so declaredFunctions is not changed.
            declaredFunctions + gj.k_2.e(result)
        }
        5 -> {
            val scope = receiver as SubstitutingScope
            // Runs the same supertype lookup as case 4, but on the scope's own b field, and hands
            // the result to scope.i.
            scope.i(w.d_2.A(scope.b, null, 3))
        }
        6 -> (receiver as StarProjectionImpl).g().c()
        7 -> T_2(receiver as SaveableStateRegistry, X_2.d())
        8 -> (receiver as () -> ViewModelStoreOwner)()
        9 -> (receiver as () -> ViewModelStoreOwner)()
        10 -> (receiver as () -> ViewModelStoreOwner)()
        // Cases 11, 13, 14, 15 and 27 call the lambda only for its side effect, drop its return
        // value and always yield Unit.
        11 -> {
            (receiver as () -> Any?)()
            Unit
        }
        12 -> (receiver as () -> ViewModelStoreOwner)()
        13 -> {
            (receiver as () -> Any?)()
            Unit
        }
        14 -> {
            (receiver as () -> Any?)()
            Unit
        }
        15 -> {
            (receiver as () -> Any?)()
            Unit
        }
        16 -> (receiver as () -> ViewModelStoreOwner)()
        17 -> (receiver as () -> ViewModelStoreOwner)()
        // Keeps the ClassId keys whose b.e().d() is true and that are not in Si.h_2.c, then maps
        // each one through i(); the results follow the LinkedHashMap's key order.
        18 -> ((receiver as BuiltInsPackageFragmentImpl).j.e as LinkedHashMap<*, *>).keys
            .filter { classId -> (classId as ClassId).b.e().d() && !Si.h_2.c.contains(classId) }
            .map { classId -> (classId as ClassId).i() }
        // Ignores the receiver and returns a constant string.
        19 -> "SDKDebugger_1.2.0_DebuggerViewModelFactory create(): "
        20 -> {
            val node = receiver as U.c_2
            node.J.invoke(!node.I)
            Unit
        }
        21 -> {
            val state: LayoutNodeSubcompositionsState = (receiver as SubcomposeLayoutState).a()
            val root: LayoutNode = state.a
            val count = (root.r() as MutableVectorWithMutationTracking<*>).a.c
            // state.n is compared with the child count read from the root's tracked vector. When
            // they differ, for example n = 2 with 3 children, every entry in state.f gets d =
            // true.
            if (state.n != count) {
                for (entry in state.f.entries) {
                    entry.value.d = true
                }
                // s0 runs only when root.A() is false, and is called with false and 7.
                if (!root.A()) {
                    LayoutNode.s0(root, false, 7)
                }
            }
            Unit
        }
        // A missing arguments bundle, a missing key or a value that is not a String all end in
        // IllegalArgumentException, with the key as its message.
        22 -> (receiver as Fragment).arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String
            ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
        23 -> (receiver as () -> ViewModelStoreOwner)()
        24 -> (receiver as () -> ViewModelStoreOwner)()
        25 -> (receiver as () -> ViewModelStoreOwner)()
        26 -> (receiver as () -> ViewModelStoreOwner)()
        27 -> {
            (receiver as () -> Any?)()
            Unit
        }
        28 -> {
            val descriptors = receiver as s4.i_2
            // A HashSet keeps each name once, even if several supertypes supply it or both a
            // supertype and the class proto do.
            val result = HashSet<Any?>()
            val classDescriptor = descriptors.e
            for (supertype in classDescriptor.n.g()) {
                for (member in w.d_2.A(supertype.I(), null, 3)) {
                    // Only SimpleFunctionDescriptorImpl and PropertyDescriptor members contribute names.
                    if (member !is SimpleFunctionDescriptorImpl && member !is PropertyDescriptor) {
                        continue
                    }
                    result.add(member.getName())
                }
            }
            val classProto = classDescriptor.e
            val context = classDescriptor.l
            // Each function and property in the class proto adds the name that i6.a_2.R returns
            // for context.b and the entry's f.
            for (function in classProto.q) {
                result.add(i6.a_2.R(context.b, function.f))
            }
            for (property in classProto.r) {
                result.add(i6.a_2.R(context.b, property.f))
            }
            // Adding the set to itself gives a new set with exactly the same elements.
            result + result
        }
        else -> {
            // Any which value not matched above, including negative ones, ends up here.
            val scope = receiver as DeserializedMemberScope
            val names = scope.n()
            // A null from n() makes the whole result null. Otherwise the result of m(), the keys
            // of c.c and names are joined in that order.
            if (names == null) null else scope.m() + scope.c.c.keys + names
        }
    }
}
