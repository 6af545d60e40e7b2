package com.dorravex.model.extension

import com.dorravex.model.config.Alignment
import com.dorravex.model.theme.base.LabelAlignment

/**
 * The label alignment for a layout alignment: Left and Start start the text, Right and End end it.
 */
fun Alignment.toLabelAlignment(): LabelAlignment = when (this) {
    Alignment.Left, Alignment.Start -> LabelAlignment.Start
    Alignment.Center -> LabelAlignment.Center
    Alignment.Right -> LabelAlignment.End
    Alignment.End -> LabelAlignment.End
}
