package ge

/** The store config's composition local (locals.LocalInfoConfig) under its obfuscated name. */
object c_2 {
    @JvmField
    val a = locals.LocalInfoConfig
}
