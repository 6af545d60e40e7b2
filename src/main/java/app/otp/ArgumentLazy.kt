/*
 * Resolves a value for OtpFragment chosen by kind: the required router type or user info from its
 * arguments, an optional tab bar item id, a back-link side effect, or the fragment itself.
 */
package app.otp

import app.ui.fragments.RouterType
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

internal class ArgumentLazy(
    private val kind: Int,
    private val fragment: OtpFragment
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A missing or mistyped argument throws instead of yielding null.
        3 -> fragment.arguments?.get("router_type")
            ?.let { it as? RouterType } ?: throw IllegalArgumentException("router_type")
        2 -> fragment.arguments?.get("BUNDLE_OTP_USERINFO")
            ?.let { it as? OtpUserInfo } ?: throw IllegalArgumentException("BUNDLE_OTP_USERINFO")
        1 -> fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID")
            ?.let { it as? Int }

        0 -> {
            fragment.buttonLinker.applyLinkConfig(LinkConfig(LinkConfigType.Back))
            Unit
        }

        else -> fragment
    }
}
