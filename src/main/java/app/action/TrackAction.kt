/*
 * Extends a given BaseAction with trackType, name and a nullable value; toString leaves value
 * unquoted, so a missing value appears as null.
 */
package app.action

import base.BaseAction

internal class TrackAction(baseAction: BaseAction, val trackType: String,
                        val value: String?, val name: String) : BaseAction(baseAction) {
    override fun toString(): String = "TrackAction(actionType=$actionType, payload=$payload, trackType='$trackType', value=$value, name='$name')"
}
