package errors

/** A when over a sealed type met a case it has no branch for. */
class MissingBranchException(code: Int) : RuntimeException("No branch for case $code")
