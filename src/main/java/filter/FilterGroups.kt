package filter

/** One value of a filter group. */
class FilterItem(val value: String?)

/** A filter group and its values. */
class FilterGroupState(val values: List<FilterItem>)
