/*
 * Formats one byte as two lowercase hex digits; byte -1 gives "ff".
 */
package app.marketing

internal val ByteHexFormatter = { byte: Byte -> String.format("%02x", byte) }
