package providers

/** Shared registry the helpers' no-argument constructor makes sure is initialised. */
object ProviderRegistry {
    @JvmStatic
    val defaultInfo: ProviderRegistry get() = this
}

/** Shared holder the helpers' no-argument constructor makes sure is initialised. */
object ProviderHolder {
    @JvmStatic
    val instance: ProviderHolder get() = this
}
