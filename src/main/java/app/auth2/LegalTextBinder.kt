/*
 * Fills a LegalTextView with the given Spanned text and makes its links tappable through
 * LinkMovementMethod. It then styles the view from the theme's legal label style when one exists.
 */
package app.auth2

import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.ui.fragments.TextStyler
import app.ui.fragments.FilterState
import app.ui.views.LegalTextView
import com.dorravex.model.theme.login.LoginTheme

class LegalTextBinder(
    private val text: Spanned,
    private val theme: LoginTheme?,
    private val style: FilterState,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // p1 must be a LegalTextView, or the cast throws.
        val view = p1 as LegalTextView
        view.setText(text)
        view.setMovementMethod(LinkMovementMethod.getInstance())
        view.setLinksClickable(true)
        // A null theme or label style leaves the view unstyled.
        theme?.legalLabelStyle?.let { TextStyler.applyLabelTheme(style, view, it) }
    }
}
