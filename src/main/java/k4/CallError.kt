package k4

/** Why a storefront call failed; the login package's error wrappers extend it. */
abstract class CallError
