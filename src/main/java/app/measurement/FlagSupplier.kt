package app.measurement

/** Supplies a measurement flag's current value. */
interface FlagSupplier {
    fun zza(): Any?
}
