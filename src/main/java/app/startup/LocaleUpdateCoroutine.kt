/*
 * A suspend function object that hands the language code to
 * activity.localeUtil.switchToCloneStore.
 */
package app.startup

import com.dorravex.android.startup.MainActivity

object LocaleUpdateCoroutine : suspend (MainActivity, String) -> Unit {
    override suspend fun invoke(activity: MainActivity, languageCode: String) {
        activity.localeUtil.switchToCloneStore(languageCode)
    }
}
