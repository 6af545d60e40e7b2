/*
 * Extends a given BaseAction with two integers, remindAfterHours and remindTomorrowAt, which
 * toString prints unquoted.
 */
package app.action

import base.BaseAction

internal class RemindLaterAction(baseAction: BaseAction, val remindAfterHours: Int, val remindTomorrowAt: Int) : BaseAction(baseAction) {
    override fun toString(): String = "RemindLaterAction(actionType=$actionType, payload=$payload, remindAfterHours=$remindAfterHours, remindTomorrowAt=$remindTomorrowAt)"
}
