package profiles

/** Receives the profile installer's diagnostics. */
interface ProfileReporter {
    fun onProfileCompressed()
}
