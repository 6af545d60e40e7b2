package pdp

import android.view.View
import android.widget.Toast
import com.dorravex.android.R
import com.dorravex.model.theme.plp.NotificationBehavior

// The product page and its state under the names its lowered add-to-basket uses.

/** The lowered `when` over a notification behaviour: each value's branch (1 dismiss, 2 persist). */
object NotificationBehaviorMappings {
    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$plp$NotificationBehavior`: IntArray = IntArray(NotificationBehavior.entries.size).also {
        it[NotificationBehavior.Dismiss.ordinal] = 1
        it[NotificationBehavior.Persist.ordinal] = 2
    }
}

/** Told whether a back-in-stock request went through ([kind] 0 from a preview, 1 from a sold-out variation): a refusal is shown as a toast. */
class NotificationResultCallback(private val view: View, @Suppress("unused") private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) Toast.makeText(view.context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
