package app.subtitles

// The measurement library's flag accessors as SubtitleMimeHandler's suppliers call them: package-private statics of
// another build of that library, reached by name (as app.log.SdkHelpers reaches its flag suppliers).

private fun measurementValue(owner: String, method: String): Any? =
    Class.forName("com.google.android.gms.internal.measurement.$owner").getDeclaredMethod(method)
        .apply { isAccessible = true }.invoke(null)

object zzng_ {
    fun zzai(): Long = measurementValue("zzng", "zzai") as Long
    fun zzk(): Long = measurementValue("zzng", "zzk") as Long
    fun zzr(): Any? = measurementValue("zzng", "zzr")
    fun zzaa(): Any? = measurementValue("zzng", "zzaa")
    fun zzp(): Long = measurementValue("zzng", "zzp") as Long
    fun zzan(): Long = measurementValue("zzng", "zzan") as Long
}

object zzpn_ {
    fun zzl(): Any? = measurementValue("zzpn", "zzl")
}

object zzph_ {
    fun zzd(): Any? = measurementValue("zzph", "zzd")
}

object zzpz_ {
    fun zzb(): Any? = measurementValue("zzpz", "zzb")
}
