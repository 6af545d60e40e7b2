package search

/** A tap on a filter group's chip: hands the group to [onClick]. */
class FilterClickHandler(private val onClick: (Any?) -> Unit, private val group: Any?) : () -> Unit {
    override fun invoke() = onClick(group)
}
