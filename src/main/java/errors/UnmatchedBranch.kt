package errors

/** A `when` with no matching branch, under the name the lowered code throws. */
typealias UnmatchedBranchException = Eh.p_2
