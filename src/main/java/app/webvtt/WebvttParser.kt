package app.webvtt

/** media3's WebVTT parser ("text/vtt"), as the subtitle factory makes it with its kind. */
@Suppress("UNUSED_PARAMETER")
fun WebvttParser(kind: Int): androidx.media3.extractor.text.webvtt.WebvttParser =
    androidx.media3.extractor.text.webvtt.WebvttParser()
