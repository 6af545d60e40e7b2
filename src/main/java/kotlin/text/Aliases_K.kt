// The project's own names for kotlin-stdlib text functions, as the decompiled files call them
// (static calls on R8-renamed parts of the StringsKt facade). Each one hands on to the stdlib.
package kotlin.text

/** A part of StringsKt: [E] is `take`, with the count first. */
object A_2 {
    @JvmStatic
    fun E(n: Int, text: String): String = text.take(n)
}

/** A part of StringsKt: [g] is `endsWith`, [l] is `replace` of one character. */
object v_2 {
    @JvmStatic
    fun g(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun l(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}

/** The functions that Kotlin callers name on `StringsKt` (a facade class Kotlin code can't see). */
object StringsKt_K {
    /** `removePrefix`, with the prefix first. */
    @JvmStatic
    fun S(prefix: String, text: String): String = text.removePrefix(prefix)

    /** `startsWith`. */
    @JvmStatic
    fun F(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** Kotlin callers import `kotlin.text.StringsKt`; as an alias it adds no class beside the stdlib's facade. */
typealias StringsKt = StringsKt_K
