/*
 * Extends a given BaseAction with a couponCode string, which toString prints quoted after
 * actionType and payload.
 */
package app.action

import base.BaseAction

internal class CouponAction(baseAction: BaseAction, val couponCode: String) : BaseAction(baseAction) {
    override fun toString() = "CouponAction(actionType=$actionType, payload=$payload, couponCode='$couponCode')"
}
