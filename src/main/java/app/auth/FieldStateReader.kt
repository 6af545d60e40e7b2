package app.auth

import app.input.InputFieldState

/**
 * The snapshot read that StateCollectLambda turns into a flow (kind 0): whether the field's selection is a
 * bare cursor (collapsed), read from the field's selection state so that the flow re-emits when it changes.
 */
class FieldStateReader(private val fieldState: InputFieldState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = fieldState.selection.value.collapsed
}
