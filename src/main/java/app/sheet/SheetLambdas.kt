package app.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R

/** The story sheet's fixed button contents. */
object SheetLambdas {
    private val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.post_sign_up_close)) }

    /** The close button's label, as the lowered button takes it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val closeLabel: Function3<RowScope, Composer, Int, Unit> = label as Function3<RowScope, Composer, Int, Unit>
}
