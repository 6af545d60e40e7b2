package com.google.gson

// Gson's types under the names the merged adapter gives them.
typealias p_2 = com.google.gson.internal.ObjectConstructor<Any?>
typealias r_2 = JsonElement

/** Marks a deserialization context (the tree adapter's). */
interface x_2
