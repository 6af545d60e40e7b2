package platform

/** Told when a feature of the SDK is switched on or off. */
fun interface FeatureCallback {
    fun setEnabled(enabled: Boolean)
}
