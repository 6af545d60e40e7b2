package com.dorravex.android.ui.basket

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.basket2.QuantityClickListener

/**
 * A basket line's quantity picker: minus, the quantity and plus. Minus and plus change the quantity by [step]
 * (never below 1 nor above [maxQuantity]); a tap on the quantity opens the picker dialog. Each change is handed
 * to [onQuantityChanged].
 */
class QuantityPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var step: Int = 1
    var maxQuantity: Int = 99
    var onQuantityChanged: ((Int) -> Unit)? = null

    private var current: Int = 1
    private val quantityText = label(current.toString(), 2)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(label("-", 1))
        addView(quantityText)
        addView(label("+", 0))
    }

    /** The quantity shown now. */
    val quantity: Int get() = current

    fun changeQuantity(delta: Int) = setQuantity(current + delta)

    fun setQuantity(value: Int) {
        current = value.coerceIn(1, maxQuantity.coerceAtLeast(1))
        quantityText.text = current.toString()
        onQuantityChanged?.invoke(current)
    }

    private fun label(text: String, action: Int) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        minWidth = (32 * resources.displayMetrics.density).toInt()
        setOnClickListener(QuantityClickListener(this@QuantityPickerView, action))
    }
}
