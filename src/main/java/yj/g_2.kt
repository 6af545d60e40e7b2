package yj

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
