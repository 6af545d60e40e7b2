/*
 * Stateless helpers for integer arithmetic, hash combining, StringBuilder concatenation, random
 * UUIDs, protobuf field tags and mapping integer codes to names. Nothing is shared between calls,
 * so each function can be used alone and in any order.
 */
package app.util3

import android.net.Uri
import android.support.v4.media.session.b_2
import clock.ClockSource
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import java.util.Date
import java.util.UUID
import androidx.fragment.app.Fragment

object ValueUtils {
    @JvmStatic
    fun scaleThenAdd(value: Int, scale: Int, divisor: Int, addend: Int): Int = value * scale / divisor + addend

    @JvmStatic
    fun combineObjectHash(seed: Int, multiplier: Int, value: Any): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineStringHash(seed: Int, multiplier: Int, value: String): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun getValidatedInstance(type: Class<out Any?>, message: String, object1: String, object2: String): KClass<*> {
        val instance = b_2.M(type)
        Intrinsics.checkNotNullParameter(instance, message)
        Intrinsics.checkNotNullParameter(instance, object1)
        Intrinsics.checkNotNullParameter(instance, object2)
        return instance
    }

    @JvmStatic
    fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    @JvmStatic
    fun concatWithChar(delimiter: Char, prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).append(delimiter).toString()

    @JvmStatic
    fun concatWithInts(delimiter: Int, factor: Int, prefix: String, suffix: String): String = StringBuilder(prefix).append(delimiter).append(suffix).append(factor).toString()

    @JvmStatic
    fun appendLongAndString(delimiter: Long, suffix: String, builder: StringBuilder): String {
        builder.append(delimiter)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendUri(delimiter: Uri, prefix: String): String = StringBuilder(prefix).append(delimiter).toString()

    @JvmStatic
    fun concatObject(delimiter: Any, prefix: String, suffix: String): String = StringBuilder(prefix).append(delimiter).append(suffix).toString()

    @JvmStatic
    fun randomUuidString(message: String): String {
        val uuid = UUID.randomUUID().toString()
        Intrinsics.checkNotNullExpressionValue(uuid, message)
        return uuid
    }

    @JvmStatic
    fun concatMixed(prefix: String, delimiter: Int, factor: Int, middle: String, suffix: String): String = StringBuilder(prefix).append(delimiter).append(middle).append(factor).append(suffix).toString()

    @JvmStatic
    fun concatFragment(prefix: String, delimiter: Fragment, suffix: String): String = StringBuilder(prefix).append(delimiter).append(suffix).toString()

    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderWith(item: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(item).append(suffix)

    // The source is only required to be non-null; the date is always the current time.
    @JvmStatic
    fun currentDate(dateProvider: ClockSource): Date = Date()

    @JvmStatic
    fun diffDivideAdd(first: Int, second: Int, third: Int, fourth: Int): Int = (first - second) / third + fourth

    @JvmStatic
    fun layoutStateName(state: Int): String = when (state) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }

    @JvmStatic
    fun jsonTokenName(token: Int): String = when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}
