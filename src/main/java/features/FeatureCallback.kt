package features

/** Told whether a feature of the SDK is on, once its settings are fetched. */
fun interface FeatureCallback {
    fun onCompleted(enabled: Boolean)
}
