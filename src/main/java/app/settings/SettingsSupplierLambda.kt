package app.settings

import androidx.fragment.app.Fragment

/** Written gap: the owner a settings screen's view model is kept in (the screen's fragment). */
class SettingsSupplier(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
