package com.google.crypto.tink.shaded.protobuf

object h_2 {
    /** ByteString.copyFrom(bytes, offset, size). */
    @JvmStatic
    fun h(offset: Int, size: Int, bytes: ByteArray): ByteString = ByteString.copyFrom(bytes, offset, size)
}

/** A message builder: b is the message being built, c readies it for a write, a builds it. */
class t_2(@JvmField var b: kotlin.Any?) {
    fun c() {}

    fun a(): kotlin.Any? = b
}
