/*
 * Extends a given BaseAction with textToCopy, which toString prints quoted after actionType and
 * payload.
 */
package app.action

import base.BaseAction

internal class CopyAction(baseAction: BaseAction, val textToCopy: String) : BaseAction(baseAction) {
    override fun toString(): String = "CopyAction(actionType=$actionType, payload=$payload, textToCopy='$textToCopy')"
}
