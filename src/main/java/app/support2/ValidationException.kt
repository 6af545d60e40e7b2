package app.support2

/** A failed argument check of AppSupportUtils (an empty string, a null object, a false condition). */
class ValidationException(message: String) : IllegalArgumentException(message)
