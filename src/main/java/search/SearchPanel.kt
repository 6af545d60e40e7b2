package search

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/** The search bar's panel: [binding] its query field, which its clear button empties. */
class SearchPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** The panel's views: [input] the query field. */
    class Binding(val input: EditText)

    var binding: Binding? = Binding(EditText(context)).also { addView(it.input) }
}
