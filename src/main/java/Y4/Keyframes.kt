package Y4

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader

/** Lottie's keyframe parsing (the package-private KeyframesParser.parse, by reflection). */
object p_2 {
    private val valueParser = Class.forName("com.airbnb.lottie.parser.ValueParser")
    private val parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").getDeclaredMethod(
        "parse", JsonReader::class.java, LottieComposition::class.java, Float::class.javaPrimitiveType,
        valueParser, Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }

    /** The keyframes of [reader]'s value, each parsed by [parser] at [scale]; [isPath] for path points. */
    @JvmStatic
    fun a(reader: JsonReader, composition: LottieComposition, scale: Float, parser: Any, isPath: Boolean): List<*> =
        parse.invoke(null, reader, composition, scale, if (parser is F7.l) parser.parser() else parser, isPath) as List<*>
}

/** Lottie's value parsers: colour (b), float (c), integer (d), point (f). */
object f_2 {
    @JvmField val b: Any = com.airbnb.lottie.parser.ColorParser.INSTANCE
    @JvmField val c: Any = com.airbnb.lottie.parser.FloatParser.INSTANCE
    @JvmField val d: Any = com.airbnb.lottie.parser.IntegerParser.INSTANCE
    @JvmField val f: Any = com.airbnb.lottie.parser.PointFParser.INSTANCE
}
