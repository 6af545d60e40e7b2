package J3

/** A one-shot result callback (an upload's failure) under the name the lowered uploader uses. */
typealias N0_2 = lambdas.ResultCallback
