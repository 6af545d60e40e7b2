package errors

/** Thrown for a request input of a kind that the request does not take. */
class UnsupportedInputException : IllegalArgumentException()
