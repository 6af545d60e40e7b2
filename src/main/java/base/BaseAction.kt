package base

import org.json.JSONObject

/**
 * A push notification's action: its type and its payload. The typed actions (app.action) copy it
 * and add their own fields.
 */
open class BaseAction(val actionType: String, val payload: JSONObject) {
    constructor(action: BaseAction) : this(action.actionType, action.payload)

    override fun toString(): String = "Action(actionType='$actionType', payload=$payload)"
}
