// The project's own names for kotlin-stdlib runtime classes (kotlin.jvm.internal), as the decompiled
// files name them (R8-renamed, with the Ref boxes merged into classes that take a kind).
package kotlin.jvm.internal

import kotlin.reflect.KClass

/** A captured, changeable Boolean (Ref.BooleanRef); [kind] is the merged class's selector. */
class E_2(@JvmField val kind: Int) : java.io.Serializable {
    @JvmField
    var a: Boolean = false
}

/** A captured, changeable Int (Ref.IntRef); [kind] is the merged class's selector. */
class G_2(@JvmField val kind: Int) : java.io.Serializable {
    @JvmField
    var a: Int = 0

    override fun toString(): String = a.toString()
}

/** A captured, changeable reference (Ref.ObjectRef); [kind] is the merged class's selector. */
class I_2<T>(@JvmField val kind: Int) : java.io.Serializable {
    @JvmField
    var a: T? = null

    override fun toString(): String = a.toString()
}

/** Reflection: [a] is its factory. */
object J_2 {
    @JvmField
    val a: K_2 = K_2()
}

/** ReflectionFactory: [b] is `getOrCreateKotlinClass`. */
open class K_2 : ReflectionFactory() {
    fun b(jClass: Class<*>): KClass<*> = getOrCreateKotlinClass(jClass)
}

/** A function reference of the given arity, with the constructor's arguments in the callers' order. */
abstract class o_2(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String?, signature: String?) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
