/*
 * Immutable filter group holding an id, title, group type and its values.
 */
package app.filter.model

data class FilterGroup2(
    val id: String,
    val title: String,
    val type: FilterGroupType,
    val values: List<FilterValue2>
) {
    override fun toString(): String = "FilterGroup(id=$id, title=$title, type=$type, values=$values)"
}
