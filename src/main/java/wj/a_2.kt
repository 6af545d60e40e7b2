package wj

/** A serialization or deserialization strategy, as the polymorphic lookups hand either back. */
typealias a_2 = Any
