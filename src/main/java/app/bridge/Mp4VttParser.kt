package app.bridge

import androidx.media3.extractor.text.webvtt.Mp4WebvttParser

/** media3's parser of WebVTT cues in MP4 samples ("application/x-mp4-vtt"), as the subtitle factory makes it with its kind. */
@Suppress("UNUSED_PARAMETER")
fun Mp4VttParser(kind: Int): Mp4WebvttParser = Mp4WebvttParser()
