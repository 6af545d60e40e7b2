package Ki

/** kotlin-reflect's constant values of annotation arguments: an Int ([k_2]) and a String ([w_2]). */
typealias k_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue

typealias w_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
