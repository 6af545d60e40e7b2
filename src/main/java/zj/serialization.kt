/*
 * Lets package zj name kotlinx.serialization's Decoder and Encoder without imports.
 */
package zj

typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias Encoder = kotlinx.serialization.encoding.Encoder
