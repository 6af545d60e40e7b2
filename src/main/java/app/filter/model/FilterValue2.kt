/*
 * Immutable filter value pairing a display title and typed id with a default flag.
 */
package app.filter.model

import com.dorravex.model.api.filter.FilterValueId

data class FilterValue2(
    val title: String,
    val id: FilterValueId,
    val isDefault: Boolean
) {
    override fun toString(): String = "FilterValue(title=$title, id=$id, isDefault=$isDefault)"
}
