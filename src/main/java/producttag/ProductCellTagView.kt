package producttag

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dorravex.model.config.ProductCellTagConfig
import common.parseColorOrDefault

/** One tag of a product cell's tag row: its title on its background, in its font colour and size. */
class ProductCellTagView(context: Context) : AppCompatTextView(context) {

    /** Shows [config] (a null config shows nothing). */
    fun setup(config: ProductCellTagConfig?) {
        text = config?.title ?: ""
        gravity = Gravity.CENTER
        setBackgroundColor(parseColorOrDefault(Color.BLACK, config?.backgroundColor?.color))
        setTextColor(parseColorOrDefault(Color.WHITE, config?.fontColor?.color))
        config?.fontSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        val padding = ((config?.padding ?: 4) * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }
}
