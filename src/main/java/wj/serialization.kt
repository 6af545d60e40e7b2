package wj

// The obfuscated names two files import for kotlinx.serialization's own types.
typealias Serializable = kotlinx.serialization.Serializable
typealias SerialName = kotlinx.serialization.SerialName
typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
