/*
 * Renders one label in a lazy list item as a TextBlock. The variant picks a string resource,
 * loaded through the composer and uppercased with the locale returned by the StoreLocationManager,
 * and a theme text style. Variants 0, 3 and any value above 3 use textFieldLabel, while 1 and 2
 * use sectionTitle. All other TextBlock arguments are the same fixed values in every branch.
 */
package accountdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorravex.model.theme.account.AccountDetailsTheme
import app.core2.StoreLocationManager
import kotlin.jvm.internal.Lambda
import resources.loadString
import app.ui.support.TextBlock

/* Composable lambda used for section label rendering */
internal class SectionLabelItemLambda(
    private val actions: StoreLocationManager,
    private val theme: AccountDetailsTheme?,
    private val variant: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
        when (variant) {
            // Uppercasing uses the selected locale rather than the device default, so that
            // locale's case rules apply to the loaded text.
            0 -> TextBlock(
                null, null, 0, 0,
                loadString(p1, 2131953276).uppercase(actions.getSelectedLocale()),
                theme?.textFieldLabel,
                null, null, null, null, false, 0, null, false, null,
                p1, 262144, 0, 32719
            )
            // When the theme is null, the style passed is null as well, in this branch and in
            // every other.
            1 -> TextBlock(
                null, null, 0, 0,
                loadString(p1, 2131952174).uppercase(actions.getSelectedLocale()),
                theme?.sectionTitle,
                null, null, null, null, false, 0, null, false, null,
                p1, 262144, 0, 32719
            )
            2 -> TextBlock(
                null, null, 0, 0,
                loadString(p1, 2131951643).uppercase(actions.getSelectedLocale()),
                theme?.sectionTitle,
                null, null, null, null, false, 0, null, false, null,
                p1, 262144, 0, 32719
            )
            3 -> TextBlock(
                null, null, 0, 0,
                loadString(p1, 2131952285).uppercase(actions.getSelectedLocale()),
                theme?.textFieldLabel,
                null, null, null, null, false, 0, null, false, null,
                p1, 262144, 0, 32719
            )
            else -> TextBlock(
                null, null, 0, 0,
                loadString(p1, 2131952986).uppercase(actions.getSelectedLocale()),
                theme?.textFieldLabel,
                null, null, null, null, false, 0, null, false, null,
                p1, 262144, 0, 32719
            )
        }
    }
}
