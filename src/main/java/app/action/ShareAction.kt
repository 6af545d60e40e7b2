/*
 * Extends a given BaseAction with a content string, which toString prints in quotes.
 */
package app.action

import base.BaseAction

internal class ShareAction(baseAction: BaseAction, val content: String) : BaseAction(baseAction) {
    override fun toString(): String = "ShareAction(actionType=$actionType, payload=$payload, content='$content')"
}
