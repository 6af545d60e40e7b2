package search

import com.dorravex.model.api.Category

/** The smart search panel's state: what the typed text found, null before the first answer. */
data class SmartSearchUiState(val searchData: SmartSearchData? = null)

/** A smart search answer: the categories it matched and the searches it suggests. */
data class SmartSearchData(val categories: List<Category> = emptyList(), val searches: List<String> = emptyList()) {
    fun returnCategoryList(): List<Category> = categories

    fun returnSearchList(): List<String> = searches
}
