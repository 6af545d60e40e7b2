package modules

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/** Whether [unit] is TextUnit.Unspecified (a style field left unset). */
fun isUnspecifiedTextUnit(unit: TextUnit): Boolean = unit.isUnspecified
