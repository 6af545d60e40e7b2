package constants

/** kotlin-reflect's enum constant value (an enum class id and an entry name). */
typealias EnumValue = kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
