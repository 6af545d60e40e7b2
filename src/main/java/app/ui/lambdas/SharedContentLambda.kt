package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feature.details.DetailsFragment

/** Screen content inside the store's theme by kind; 15: a details screen's body with its remembered toggle. */
class SharedContentLambda(private val fragment: Any?, private val flag: Any?, private val state: Any?, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?, composer: Composer, changed: Int) =
        (fragment as DetailsFragment).content(flag as MutableState<Any?>, state as State<Any?>, composer)
}
