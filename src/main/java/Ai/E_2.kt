/*
 * Exposes the PackageFragment parser from kotlin-reflect's metadata as the static field k.
 */
package Ai

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.Parser

/** [k]: the package fragment's parser. */
object E_2_ {
    @JvmField
    val k: Parser<ProtoBuf.PackageFragment> = ProtoBuf.PackageFragment.PARSER
}
