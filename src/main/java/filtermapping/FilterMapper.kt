package filtermapping

import app.filter.model.FilterGroupType

/** Maps the back end's group type ("single", "MULTIPLE") to a [FilterGroupType]. */
class FilterMapper {

    /** "single" (any case) is a single-choice group; every other type allows several values. */
    fun toFilterGroupType(type: String): FilterGroupType =
        if (type.equals("single", ignoreCase = true)) FilterGroupType.SINGLE else FilterGroupType.MULTI
}
