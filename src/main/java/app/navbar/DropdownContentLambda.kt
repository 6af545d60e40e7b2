/*
 * Captures every argument of one of three dropdown composables and replays that call when invoked
 * with a Composer. Each public constructor fixes the private variant. An AnnotatedString label
 * selects 0 (styledLabelDropdown), a String label selects 1 (dropdown), and ComposableLambda
 * content selects 2 (dropdownField). Fields are stored with loose types and cast back in invoke,
 * so the values passed in must match what the chosen branch casts to. The file-wide unchecked-cast
 * suppression exists for those casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.dropdown
import app.ui4.dropdownField
import app.ui4.styledLabelDropdown
import com.dorravex.model.theme.base.DropdownTheme
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.internal.ComposableLambda

/**
 * label holds an AnnotatedString, a String or a ComposableLambda depending on variant, and it is
 * only read through the cast for that variant.
 */
class DropdownContentLambda private constructor(
    val variant: Int,
    val modifier: Modifier,
    val theme: DropdownTheme?,
    val resourceProvider: Function1<*, *>,
    val items: List<*>,
    val selectedIndex: Int,
    val onItemSelected: Function1<*, *>,
    val label: Any,
    val color: Long,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Variant 1; unlike the other constructors, onItemSelected comes before items here.
     */
    constructor(
        modifier: Modifier,
        theme: DropdownTheme?,
        onItemSelected: Function1<*, *>,
        items: ArrayList<*>,
        resourceProvider: Function1<*, *>,
        selectedIndex: Int,
        label: String,
        color: Long,
        changed: Int,
    ) : this(1, modifier, theme, resourceProvider, items, selectedIndex, onItemSelected, label, color, changed)

    /**
     * Variant 2; the content lambda is stored in label.
     */
    constructor(
        modifier: Modifier,
        theme: DropdownTheme?,
        resourceProvider: Function1<*, *>,
        items: List<*>,
        selectedIndex: Int,
        color: Long,
        onItemSelected: Function1<*, *>,
        content: ComposableLambda,
        changed: Int,
    ) : this(2, modifier, theme, resourceProvider, items, selectedIndex, onItemSelected, content, color, changed)

    /**
     * Variant 0; the AnnotatedString goes into label.
     */
    constructor(
        modifier: Modifier,
        theme: DropdownTheme?,
        resourceProvider: Function1<*, *>,
        items: List<*>,
        selectedIndex: Int,
        onItemSelected: Function1<*, *>,
        label: AnnotatedString,
        color: Long,
        changed: Int,
    ) : this(0, modifier, theme, resourceProvider, items, selectedIndex, onItemSelected, label, color, changed)

    /**
     * p2 is ignored; each branch passes the captured changed value with bit 0 forced on by "or 1"
     * through k0.d_2.c0 as its final argument.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val modifier = modifier
        val theme = theme
        when (variant) {
            0 -> {
                styledLabelDropdown(
                    modifier, theme,
                    resourceProvider as Function1<Int, Unit>, items as List<String>, selectedIndex,
                    onItemSelected as Function1<String, String>,
                    label as AnnotatedString,
                    color,
                    p1,
                    k0.d_2.c0(changed or 1),
                )
            }

            1 -> {
                // This branch casts onItemSelected to Function1<Int, Unit> and resourceProvider to
                // Function1<String, String>, the reverse of branches 0 and 2.
                dropdown(
                    modifier, theme, onItemSelected as Function1<Int, Unit>,
                    items as ArrayList<String>,
                    resourceProvider as Function1<String, String>,
                    selectedIndex,
                    label as String,
                    color,
                    p1,
                    k0.d_2.c0(changed or 1),
                )
            }

            else -> {
                dropdownField(
                    modifier, theme, resourceProvider as Function1<Int, Unit>, items as List<String>, selectedIndex,
                    color,
                    onItemSelected as Function1<String, String>,
                    label as ComposableLambda,
                    p1,
                    k0.d_2.c0(changed or 1),
                )
            }
        }
    }
}
