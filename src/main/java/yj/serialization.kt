/*
 * Lets package yj name kotlinx.serialization's SerialDescriptor without an import.
 */
package yj

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
