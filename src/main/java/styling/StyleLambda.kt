package styling

import com.dorravex.model.theme.VennStyles

/** Kind 1: a tap on a styled element, handing on its [style]. */
class StyleLambda(private val style: VennStyles, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = style
}
