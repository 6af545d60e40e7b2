package app.discover

import app.api.response.Success
import com.dorravex.ui.discover.ShopViewModel
import kotlinx.coroutines.flow.update
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Smart search: the search terms the back end suggests for what was typed in the shop's search
 * bar. Blank text clears the suggestions; a failed call leaves none.
 */
class ShopQueryCoroutine(
    private val viewModel: ShopViewModel,
    private val query: TextFieldValue,
) {
    suspend operator fun invoke() {
        val text = query.text.trim()
        val result = if (text.isEmpty()) null else {
            (viewModel.vennEndpoint.api.getSearchSuggestions(text) as? Success)?.data
        }
        // A newer query may have been typed meanwhile; only the answer for the text still in the
        // bar is kept.
        viewModel.mutableState.update {
            if (it.searchQuery.text.trim() == text) it.copy(smartSearchResult = result) else it
        }
    }
}
