package composition

/** The change flags a restart lambda passes on (k0.d_2.c0), under the name StoreLocationsComposable calls. */
fun updateChangedFlags(flags: Int): Int = k0.d_2.c0(flags)
