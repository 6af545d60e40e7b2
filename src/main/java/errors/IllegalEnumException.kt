package errors

/** What a `when` over an enum throws when no branch matches. */
fun IllegalEnumException(kind: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
