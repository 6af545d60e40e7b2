/*
 * Extends a given BaseAction with a customPayload string; it is the only action class here not
 * marked internal.
 */
package app.action

import base.BaseAction

class CustomAction(baseAction: BaseAction, val customPayload: String) : BaseAction(baseAction) {
    override fun toString(): String = "CustomAction(actionType=$actionType, payload=$payload, customPayload='$customPayload')"
}
