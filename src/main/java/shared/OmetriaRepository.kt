package shared

/** The analytics SDK's repository, as its client names it. */
typealias OmetriaRepository = app.bridge.AuthRepository
