package suggestions

import navigation.CarouselActions

/** A tap on a search suggestion's label: hands the suggestion to [actions]. */
class SuggestionClickHandler(private val actions: CarouselActions, private val suggestion: String, private val kind: Int) : () -> Unit {
    override fun invoke() = actions(suggestion)
}
