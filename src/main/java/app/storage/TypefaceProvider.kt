package app.storage

/** A supplier of a configured value (app.log.SdkHelpers picks one by its kind). */
interface TypefaceProvider {
    fun getConfiguredValue(): Any?
}
