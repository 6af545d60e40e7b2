package Vc

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.ui.support.AnnotatedLabel
import com.dorravex.model.theme.base.DropdownTheme

/**
 * The themed dropdown's label above its field, in the field's label theme: kind 13 an annotated
 * label (styledLabelDropdown), kind 14 a plain one (dropdown).
 */
class h_2(private val kind: Int, private val theme: DropdownTheme?, private val label: AnnotatedString) :
    (Composer, Int) -> Unit {

    constructor(kind: Int, label: String, theme: DropdownTheme?) : this(kind, theme, AnnotatedString(label))

    override fun invoke(composer: Composer, changed: Int) {
        // Defaults 0x1fb: every optional argument (modifier, overflow, maxLines, trailing content,
        // clicks, soft wrap) at its default.
        AnnotatedLabel(null, 1, Int.MAX_VALUE, label, theme?.selectedField, null, null, null, true, composer, 0, 0x1fb)
    }
}
