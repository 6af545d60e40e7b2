package app.core

/** The object LogMessageSupplier's case 1 supplies, a new one each call; nothing reads a member of it. */
class DefaultInstance
