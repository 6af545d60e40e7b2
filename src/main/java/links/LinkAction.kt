package links

import com.dorravex.model.config.FooterLink
import login.LoginFragment

/** A footer link under the login form: opens its web address. */
class LinkAction(private val kind: Int, private val fragment: LoginFragment, private val link: FooterLink) : () -> Unit {
    override fun invoke() {
        link.payload?.let { fragment.router.openUrl(it) }
    }
}
