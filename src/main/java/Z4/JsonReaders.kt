package Z4

// Lottie's JSON reader under the names the lowered parsers use.
typealias a_2 = com.airbnb.lottie.parser.moshi.JsonReader
typealias b_2 = com.airbnb.lottie.parser.moshi.JsonReader
