package core

/** The link opener that the account sections navigate through, as they name it. */
typealias Navigator = pricing.ButtonLinker
