package listcontent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.callComposable

/** A list's item key by index ([kind] 0: an active filter's name and value). */
class FilterKeyLambda(private val items: List<*>, @Suppress("unused") private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index].toString()
}

/** A themed list's footer item (item scope, composer, change bits): room below the last row. */
class ThemedFooter(@Suppress("unused") private val theme: Any?, @Suppress("unused") private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        callComposable(composer as Composer, (changed as Number).toInt()) { Spacer(Modifier.height(16.dp)) }
    }
}
