package Yh

/** A property of one receiver, as the reflection factory makes it (ConfigUtils.createPropertyReference). */
typealias l = kotlin.reflect.KProperty1<*, *>
