package codec

import com.google.android.datatransport.Encoding

/** A payload's encoding (the transport's Encoding). */
typealias PayloadEncoding = Encoding

fun PayloadEncoding(name: String): Encoding = Encoding.of(name)
