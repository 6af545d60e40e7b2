package com.dorravex.model.theme.basket

/** Whether the form's checkbox of a type is ticked. */
data class CheckBoxStatus(
    val isChecked: Boolean,
    val type: CheckBoxType?,
)
