package phone

import android.content.Context
import android.view.View
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView

/** The account details form's phone field (home.ScreenLambda kind 4): the one phone view, as an AndroidView factory. */
class PhoneViewFactory(private val view: PhoneNumberView, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = view
}

/**
 * The form's save button: the phone view's number goes into the form, then the form is checked (the phone number
 * is not checked again when the view found it valid).
 */
class PhoneSaveClick(
    private val view: PhoneNumberView,
    private val model: AccountDetailsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val valid = view.validate()
        model.updatePhoneNumber(view.getPhoneNumber())
        model.validateFields(valid)
    }
}
