package app.ui.screens

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.jvm.internal.Lambda
import runtime.callComposable

/** The account details' phone number view shown in compose, full width ([kind] as its caller passes it). */
class PhoneNumberViewContent(
    private val view: Any?,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = callComposable(p1, p2) {
        AndroidView(factory = { view as View }, modifier = Modifier.fillMaxWidth())
    }
}
