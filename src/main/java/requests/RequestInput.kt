package requests

/** The input of a request. */
interface RequestInput
