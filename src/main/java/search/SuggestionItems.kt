package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The search suggestions, one tappable item each: a tap puts the suggestion into the search text ([query]) and
 * closes the suggestions ([expanded] set false).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.suggestionItems(items: List<Any?>, query: MutableState<*>, expanded: MutableState<*>) {
    items(items) { item ->
        val text = item.toString()
        Text(text, Modifier.clickable {
            (query as MutableState<Any?>).value = text
            (expanded as MutableState<Boolean>).value = false
        }.padding(horizontal = 12.dp, vertical = 8.dp))
    }
}
