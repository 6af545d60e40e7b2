/*
 * Extends a given BaseAction with a number string, which toString prints quoted.
 */
package app.action

import base.BaseAction

internal class CallAction(baseAction: BaseAction, val number: String) : BaseAction(baseAction) {
    override fun toString(): String = "CallAction(actionType=$actionType, payload=$payload, number='$number')"
}
