package checks

/** The compiler's null check of a value taken out of a typed collection. */
object TypeChecks {
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
