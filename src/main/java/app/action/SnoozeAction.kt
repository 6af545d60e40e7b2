/*
 * Extends a given BaseAction with hoursAfterClick, an integer that toString prints unquoted after
 * actionType and payload.
 */
package app.action

import base.BaseAction

internal class SnoozeAction(baseAction: BaseAction, val hoursAfterClick: Int) : BaseAction(baseAction) {
    override fun toString(): String = "SnoozeAction(actionType=$actionType, payload=$payload, hoursAfterClick=$hoursAfterClick)"
}
