package app.util

import model.AttributeCategory
import java.util.Date

/** Helpers of the analytics code. */
object AppHelpers {
    /** The kind of value a MoEngage user attribute holds: a date is a timestamp, anything else general. */
    fun getAttributeCategory(value: Any?): AttributeCategory = when (value) {
        is Date -> AttributeCategory.TIMESTAMP
        else -> AttributeCategory.GENERAL
    }
}
