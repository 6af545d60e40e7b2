package savers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A saver made of its two halves (kind 24: a map state's): [save] keeps what restores it, [restore] rebuilds it. */
@Suppress("UNCHECKED_CAST")
class FlutterError(
    private val kind: Int,
    private val save: Function2<*, *, *>,
    private val restore: Function1<*, *>,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as Function2<SaverScope, Any?, Any?>).invoke(this, value)

    override fun restore(value: Any): Any? = (restore as Function1<Any, Any?>).invoke(value)
}
