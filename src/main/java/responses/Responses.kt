package responses

/** A REST call's outcomes (the MoEngage stand-in's), as the lowered code names them. */
typealias Success = rest.ResponseSuccess
typealias Failure = rest.ResponseFailure
