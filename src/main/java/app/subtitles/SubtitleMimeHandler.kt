/*
 * Acts as a media3 subtitle parser factory that picks a parser by sample MIME type. It also serves
 * as several unrelated callbacks: one ASCII-mode step of a Data Matrix encoder, a Firebase task
 * continuation, a Coil listener that logs successes, a Gson map constructor and a pair of
 * token-refresh names. The three MIME methods share the same eight types. Call supportsFormat
 * first, because create and getCueReplacementBehavior throw for any other type. Only toString and
 * zza read kind, and no mutable state is kept between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subtitles

import app.bridge.Mp4VttParser
import app.captions.SubtitleParser
import app.datamatrix.Encoder
import app.datamatrix.EncoderContext
import app.datamatrix.HighLevelEncoder
import app.dvb.DvbParser
import okio.ByteString
import okio.Path
import app.functions.Consumer
import app.images.ErrorResult
import app.images.ImageRequest
import app.images.SuccessResult
import app.instagram.TokenRefreshSpec
import app.json.ObjectConstructor
import com.google.gson.internal.LinkedTreeMap
import app.measurement.FlagSupplier
import androidx.media3.common.Format
import app.paths.PathSeparators
import app.paths.ResourceFiles
import app.pgs.PgsParser
import app.reflect.StorageManager
import app.ssa.SsaParser
import app.storage.StorageCallback
import app.subrip.SubripParser
import app.ttml.TtmlParser
import app.tx3g.Tx3gParser
import app.webvtt.WebvttParser
import app.subtitles.zzng_ as zzng
import app.subtitles.zzph_ as zzph
import app.subtitles.zzpn_ as zzpn
import app.subtitles.zzpz_ as zzpz
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * One implementation shared by several callback and factory interfaces; [kind] selects
 * the behaviour where the interfaces need different results.
 */
class SubtitleMimeHandler(val kind: Int) : Consumer, StorageCallback, Encoder, FlagSupplier,
    Continuation<Any?, Any?>, coil.request.ImageRequest.Listener, HeartBeatConsumer, TokenRefreshSpec, ObjectConstructor,
    androidx.media3.extractor.text.SubtitleParser.Factory {

    /**
     * Ignores both arguments and always produces kind 4.
     */
    constructor(storageManager: StorageManager, samWithReceiverResolvers: List<Nothing>) : this(4) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun tokenName(): String {
        return "ig_refresh_token"
    }

    /**
     * Discards the value; nothing changes.
     */
    override fun accept(o: Any?) {}

    /**
     * Encodes one step from context.pos. First it counts the run of digits that starts there. A
     * run of two or more is packed into one codeword; otherwise lookAheadTest picks the mode for
     * the current character.
     */
    override fun encode(context: EncoderContext) {
        val start = context.pos
        val message = context.message
        val length = message.length
        var end = start
        while (end < length && HighLevelEncoder.isDigit(message[end])) {
            end++
        }
        // Only the first two digits of a longer run are used here, and the next call packs the
        // following pair.
        if (end - start >= 2) {
            var first = message[context.pos].code
            var second = message[context.pos + 1].code
            if (!HighLevelEncoder.isDigit(first.toChar()) || !HighLevelEncoder.isDigit(second.toChar())) {
                throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
            }
            // Subtracting 48 maps the characters '0' to '9' onto 0 to 9. For example, '4' and '7'
            // give 4*10+7+130 = 177.
            first -= 48
            second -= 48
            // Two consecutive digits are packed into a single codeword.
            context.writeCodeword((second + first * 10 + 130).toChar())
            context.pos += 2
        } else {
            val current = context.currentChar()
            // Mode 0 stays in ASCII and uses up the character. Modes 1 to 5 only write a switch
            // codeword and set newEncoding, leaving pos unchanged so the next encoder handles the
            // character.
            when (val mode = HighLevelEncoder.lookAheadTest(message, context.pos, 0)) {
                0 -> if (HighLevelEncoder.isExtendedAscii(current)) {
                    context.writeCodeword('\u00eb')
                    context.writeCodeword((current.code - 127).toChar())
                    context.pos++
                } else {
                    // A plain character is written as its code plus one, so 'A' (65) becomes 66.
                    context.writeCodeword(current + 1)
                    context.pos++
                }
                1 -> {
                    context.writeCodeword('\u00e6')
                    context.newEncoding = 1
                }
                2 -> {
                    context.writeCodeword('\u00ef')
                    context.newEncoding = 2
                }
                3 -> {
                    context.writeCodeword('\u00ee')
                    context.newEncoding = 3
                }
                4 -> {
                    context.writeCodeword('\u00f0')
                    context.newEncoding = 4
                }
                5 -> {
                    context.writeCodeword('\u00e7')
                    context.newEncoding = 5
                }
                else -> throw IllegalStateException("Illegal mode: $mode")
            }
        }
    }

    /**
     * A null sampleMimeType is in none of the eight types, so it returns false.
     */
    override fun supportsFormat(format: Format): Boolean {
        return format.sampleMimeType in listOf(
            "text/x-ssa",
            "text/vtt",
            "application/x-mp4-vtt",
            "application/x-subrip",
            "application/x-quicktime-tx3g",
            "application/pgs",
            "application/dvbsubs",
            "application/ttml+xml",
        )
    }

    override fun construct(): Any {
        return LinkedTreeMap<Any?, Any?>(true)
    }

    override fun actionName(): String {
        return "refresh_access_token"
    }

    /**
     * Returns 2 for dvbsubs, pgs, mp4-vtt and tx3g, and 1 for the other four types. Any other
     * type, including null, throws.
     */
    override fun getCueReplacementBehavior(format: Format): Int {
        return when (format.sampleMimeType) {
            "application/dvbsubs",
            "application/pgs",
            "application/x-mp4-vtt" -> 2
            "text/vtt" -> 1
            "application/x-quicktime-tx3g" -> 2
            "text/x-ssa",
            "application/x-subrip",
            "application/ttml+xml" -> 1
            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    /**
     * Builds a new parser on each call. Only the DVB, tx3g and SSA parsers receive
     * format.initializationData.
     */
    override fun create(format: Format): SubtitleParser {
        return when (format.sampleMimeType) {
            "application/dvbsubs" -> DvbParser(format.initializationData)
            "application/pgs" -> PgsParser(23)
            "application/x-mp4-vtt" -> Mp4VttParser(3)
            "text/vtt" -> WebvttParser(2)
            "application/x-quicktime-tx3g" -> Tx3gParser(format.initializationData)
            "text/x-ssa" -> SsaParser(format.initializationData)
            "application/x-subrip" -> SubripParser()
            "application/ttml+xml" -> TtmlParser()
            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    /**
     * The cancel, error and start callbacks do nothing; only onSuccess logs.
     */
    override fun onCancel(request: ImageRequest) {}

    override fun onError(request: ImageRequest, result: ErrorResult) {}

    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        val data = request.data
        val source = result.dataSource.name
        Timber.d("FETCHING " + data + " FROM " + source)
    }

    /**
     * A failed task whose FirebaseAuthException has code ERROR_INTERNAL_SUCCESS_SIGN_OUT becomes a
     * completed task with a null result. Every other task, failed or not, is passed on unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (!task.isSuccessful && task.exception is FirebaseAuthException &&
            (task.exception as FirebaseAuthException).errorCode == "ERROR_INTERNAL_SUCCESS_SIGN_OUT"
        ) {
            Tasks.forResult(null)
        } else {
            task
        }
    }

    /**
     * Only kind 22 has its own name; every other kind uses the default from Any.
     */
    override fun toString(): String {
        return when (kind) {
            22 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    /**
     * Kinds 6 to 13 each map to one call. Every other kind, including the 4 set by the secondary
     * constructor, falls back to zzng.zzan(). Several of the results are converted with toInt.
     */
    override fun zza(): Any? {
        return when (kind) {
            6 -> zzpn.zzl()
            7 -> zzng.zzai().toInt()
            8 -> zzng.zzk().toInt()
            9 -> zzng.zzr()
            10 -> zzph.zzd()
            11 -> zzng.zzaa()
            12 -> zzng.zzp().toInt()
            13 -> zzpz.zzb()
            else -> zzng.zzan().toInt()
        }
    }

    companion object {
        /** Returns false for paths whose file name ends in ".class". */
        @JvmStatic
        fun keepPath(path: Path): Boolean {
            val root = ResourceFiles.ROOT
            var nameBytes = path.bytes
            // The forward slash is searched first, and the backslash only when there is no slash.
            // For example, "a/b/Foo.class" keeps "Foo.class".
            var index = nameBytes.lastIndexOf(PathSeparators.SLASH)
            if (index == -1) {
                index = nameBytes.lastIndexOf(PathSeparators.BACKSLASH)
            }
            if (index != -1) {
                nameBytes = nameBytes.substring(index + 1)
            } else if (path.volumeLetter != null && nameBytes.size == 2) {
                nameBytes = ByteString.EMPTY
            }
            // The extracted name is decoded as UTF-8 and passed to v_2.g with ".class" and true.
            // The negated result is returned.
            return !kotlin.text.v_2.g(nameBytes.utf8(), ".class", true)
        }
    }
}
