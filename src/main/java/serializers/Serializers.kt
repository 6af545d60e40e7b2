package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The serializers of kotlinx.serialization's built-in forms, under the names the hub's helpers use.

typealias ElementListSerializer = KSerializer<*>

typealias KeyValueSerializer = KSerializer<*>

/** A list of elements of [element]. */
@Suppress("UNCHECKED_CAST")
fun ElementListSerializer(element: KSerializer<*>): ElementListSerializer = ListSerializer(element as KSerializer<Any?>)

/** A map from [key] to [value]. */
@Suppress("UNCHECKED_CAST")
fun KeyValueSerializer(key: KSerializer<*>, value: KSerializer<*>): KeyValueSerializer =
    MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)

/** [serializer] that also takes null. */
@Suppress("UNCHECKED_CAST")
fun NullSafeSerializer(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

/** Strings. */
val StringValueSerializer: KSerializer<String> = String.serializer()
