package validation

import com.facebook.internal.Validate

/** The Facebook SDK's argument checks. */
object FacebookUtils {
    /** Throws IllegalArgumentException naming [name] when [value] is empty. */
    fun notEmpty(value: String, name: String) = Validate.notEmpty(value, name)
}
