package Gi

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

// kotlin-reflect's protobuf runtime, as the built-ins loader names it.

/** A new extension registry. */
fun h_2(): ExtensionRegistryLite = ExtensionRegistryLite.newInstance()

/** A coded input over [stream]. */
fun f_2(stream: InputStream): CodedInputStream = CodedInputStream.newInstance(stream)
