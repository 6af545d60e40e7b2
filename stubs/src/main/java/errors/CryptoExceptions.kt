// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the payload cipher's failures: no usable cipher or key, or the cipher failing on the data.
package errors

class CryptoUnavailableException(message: String) : Exception(message)

class CryptoFailedException(message: String, cause: Throwable? = null) : Exception(message, cause)
