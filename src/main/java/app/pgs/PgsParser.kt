package app.pgs

/** media3's PGS subtitle parser ("application/pgs"), as the subtitle factory makes it with its kind. */
@Suppress("UNUSED_PARAMETER")
fun PgsParser(kind: Int): androidx.media3.extractor.text.pgs.PgsParser = androidx.media3.extractor.text.pgs.PgsParser()
