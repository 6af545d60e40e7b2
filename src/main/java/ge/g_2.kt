package ge

/** The app config holder's composition local (locals.LocalVennConfig) under its obfuscated name. */
object g_2 {
    @JvmField
    val a = locals.LocalVennConfig
}
