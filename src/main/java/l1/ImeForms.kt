package l1

import androidx.compose.ui.text.input.ImeAction

/** The keyboard action [action] (the lowered code boxes the value here). */
fun k_2(action: ImeAction): ImeAction = action
