/*
 * Ignores the Context; both index branches return the stored PhoneNumberView, so every call yields
 * that same instance.
 */
package accountdetails.ui

import android.content.Context
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import kotlin.jvm.functions.Function1

class PhoneNumberViewProvider(
    private val view: PhoneNumberView,
    private val switchIndex: Int
) : Function1<Context, PhoneNumberView> {

    override fun invoke(context: Context): PhoneNumberView {
        return when (switchIndex) {
            0 -> view
            else -> view
        }
    }
}
