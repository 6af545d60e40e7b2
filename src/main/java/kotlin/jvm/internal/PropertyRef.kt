package kotlin.jvm.internal

/** A property reference of one receiver (PropertyReference1Impl), with the constructor's arguments in the callers' order. */
open class w_2(name: String, flags: Int, signature: String, owner: Class<*>) :
    PropertyReference1Impl(owner, name, signature, flags)
