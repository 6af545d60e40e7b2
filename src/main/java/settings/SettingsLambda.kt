package settings

import app.settings.SettingsFragment

/** The compose settings screen's click actions on its fragment; kind 0 (the top bar's back icon) goes back. */
class SettingsLambda(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.router.goBack()
    }
}
