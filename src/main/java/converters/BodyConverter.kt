package converters

/** Retrofit's converter of a response body into the value a call returns. */
typealias BodyConverter = retrofit2.Converter<Any?, Any?>
