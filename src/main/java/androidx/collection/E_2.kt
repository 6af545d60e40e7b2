package androidx.collection

/** A scatter set (another build's R8 name), as the store locator hub's kind 13 walks it. */
typealias E_2 = ScatterSet<Any?>
