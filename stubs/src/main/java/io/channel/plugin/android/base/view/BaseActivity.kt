// Stand-in for the Channel.io plugin (served by no registry): its activities' base, which follows the chosen
// appearance.
package io.channel.plugin.android.base.view

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import io.channel.plugin.android.open.model.Appearance

open class BaseActivity : AppCompatActivity() {
    companion object {
        /** An appearance change: the activity's night mode follows it. */
        @JvmStatic
        fun g0(activity: BaseActivity, appearance: Appearance) {
            activity.delegate.localNightMode = when (appearance) {
                Appearance.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                Appearance.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                Appearance.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
    }
}
