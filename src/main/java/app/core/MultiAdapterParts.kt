/*
 * Gives library members short accessor names for the merged adapter: parts of androidx's scatter
 * map and set, Material's SwipeDismissBehavior, the Firebase JSON encoder builder's settings, Gson
 * and Retrofit. Each accessor only forwards and adds no checks, so the library's own preconditions
 * and results hold. Members that are not public reach this module through the file-wide
 * suppression, and fields the library keeps private are read with declared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

// Library members that the merged adapter reaches under their short names; private ones by reflection.

internal val <K, V> MutableScatterMap<K, V>.a: LongArray get() = metadata
/**
 * b and c share slot indices: the key in b at a slot belongs with the value in c at that same
 * slot.
 */
internal val <K, V> MutableScatterMap<K, V>.b: Array<Any?> get() = this.keys
internal val <K, V> MutableScatterMap<K, V>.c: Array<Any?> get() = values
internal fun <K, V> MutableScatterMap<K, V>.d(key: K): Int = findInsertIndex(key)
internal fun <K, V> MutableScatterMap<K, V>.e(key: K): V? = get(key)
internal fun <K, V> MutableScatterMap<K, V>.g(key: K): V? = remove(key)
/**
 * h removes by slot index, not by key, so its argument must be a slot the map holds an entry in,
 * such as one from d or from a scan of a.
 */
internal fun <K, V> MutableScatterMap<K, V>.h(index: Int): V? = removeValueAt(index)

internal fun <E> MutableScatterSet<E>.a(element: E): Boolean = add(element)
internal fun <E> MutableScatterSet<E>.j(element: E): Boolean = remove(element)
internal fun <E> MutableScatterSet<E>.g(): Boolean = isEmpty()

/**
 * Reads a field by name through reflection with access checks switched off; getDeclaredField looks
 * only at the exact class given, so an inherited or renamed field throws NoSuchFieldException.
 */
private fun Any.declared(type: Class<*>, name: String): Any? =
    type.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Whether the behaviour may dismiss the view (canSwipeDismissView). */
internal fun SwipeDismissBehavior<*>.e(child: android.view.View): Boolean = canSwipeDismissView(child)

/** The behaviour's swipe direction (its package-private swipeDirection). */
internal val SwipeDismissBehavior<*>.e: Int get() = declared(SwipeDismissBehavior::class.java, "swipeDirection") as Int

/** The behaviour's dismiss listener. */
internal val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener? get() = listener

/**
 * The unchecked cast verifies neither key nor value types, so a mismatch shows only when an entry
 * is used.
 */
@Suppress("UNCHECKED_CAST")
internal val JsonDataEncoderBuilder.objectEncoders: Map<Class<*>, ObjectEncoder<*>>
    get() = declared(JsonDataEncoderBuilder::class.java, "objectEncoders") as Map<Class<*>, ObjectEncoder<*>>

@Suppress("UNCHECKED_CAST")
internal val JsonDataEncoderBuilder.valueEncoders: Map<Class<*>, ValueEncoder<*>>
    get() = declared(JsonDataEncoderBuilder::class.java, "valueEncoders") as Map<Class<*>, ValueEncoder<*>>

@Suppress("UNCHECKED_CAST")
internal val JsonDataEncoderBuilder.fallbackEncoder: ObjectEncoder<Any>
    get() = declared(JsonDataEncoderBuilder::class.java, "fallbackEncoder") as ObjectEncoder<Any>

internal val JsonDataEncoderBuilder.ignoreNullValues: Boolean
    get() = declared(JsonDataEncoderBuilder::class.java, "ignoreNullValues") as Boolean

/** Gson's fromJson(JsonReader, TypeToken). */
internal fun Gson.f(reader: JsonReader, token: TypeToken<*>): Any? = fromJson(reader, token)

internal val retrofit2.Response<*>.rawResponse: okhttp3.Response get() = raw()
/**
 * Retrofit gives a null body for a response that was not successful.
 */
internal val retrofit2.Response<*>.body: Any? get() = body()
internal val retrofit2.Invocation.service: Class<*> get() = service()
internal val retrofit2.Invocation.method: java.lang.reflect.Method get() = method()
