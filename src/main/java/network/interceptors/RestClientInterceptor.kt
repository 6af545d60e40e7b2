/*
 * Provides three steps for a REST interceptor chain, picked by interceptorType: decrypting a
 * response's "data" field, encrypting a request body, or adding gzip headers. Each step reads the
 * current request from the chain and hands a new InterceptorRequest to chain.proceed. Decryption
 * passes the response on unchanged when it is blank, "null", not a JSON object, or has no "data"
 * key. Both crypto steps log any throwable. They map crypto exceptions to failure codes -2 or -1,
 * and everything else to the chain's unhandled error.
 */
package network.interceptors

import android.util.Base64
import chain.InterceptorChain
import crypto.CryptographyAlgorithm
import errors.CryptoFailedException
import errors.CryptoUnavailableException
import org.json.JSONException
import org.json.JSONObject
import request.InterceptorRequest
import rest.RequestBuilder
import rest.ResponseFailure
import rest.ResponseSuccess
import result.InterceptorResult
import security.CryptographyHandler
import sdkinstance.network

/**
 * 0 decrypts the response, 1 encrypts the request, any other value adds the gzip headers.
 */
class RestClientInterceptor(val interceptorType: Int) : Interceptor {
    /**
     * Any value other than 0 or 1 picks the gzip step, so 2 and -5 behave the same.
     */
    override fun intercept(chain: InterceptorChain): InterceptorResult {
        return when (interceptorType) {
            0 -> decryptionInterceptor(chain)
            1 -> encryptionInterceptor(chain)
            else -> zipInterceptor(chain)
        }
    }

    private fun decryptionInterceptor(chain: InterceptorChain): InterceptorResult {
        try {
            chain.debugLog(DECRYPTION_TAG, "intercept(): Will try to decrypt request ")
            val originalRequest = chain.interceptorRequest
            // This step needs a response from an earlier interceptor. Without one it returns code
            // -99 at once and never calls proceed.
            val result = originalRequest.response
                ?: return InterceptorResult(ResponseFailure(-99, "Response Can't be null for Decryption Interceptor"))
            chain.debugLog(DECRYPTION_TAG, "intercept(): Response fetched from previous interceptor ")
            val restRequest = originalRequest.request
            // A failure's error message is checked too, so an encrypted error body takes the same
            // path as a success body.
            val response = when (result) {
                is ResponseSuccess -> result.data
                is ResponseFailure -> result.errorMessage
            }
            // The comparison ignores case, so "NULL" also skips decryption, and a body of only
            // whitespace counts as blank.
            if (response.isBlank() || response.equals("null", ignoreCase = true)) {
                chain.debugLog(DECRYPTION_TAG, "intercept(): Decrypting not required for this Response")
                return chain.proceed(
                    InterceptorRequest(
                        restRequest,
                        result,
                    ),
                )
            }

            /*
             * check whether the encrypted data in the response or not
             * if not simply return the original response
             */
            val rawResData = try {
                // A body that is not a JSON object, such as plain text or a JSON array, is treated
                // as unencrypted and passed on with the original result.
                JSONObject(response)
            } catch (e: JSONException) {
                return chain.proceed(
                    InterceptorRequest(
                        restRequest,
                        result,
                    ),
                )
            }
            // When the object has no "data" key, the response is forwarded unchanged.
            val data = rawResData.optString("data", null) ?: return chain.proceed(
                InterceptorRequest(
                    restRequest,
                    result,
                ),
            )

            /*
             * Decrypt the data
             */
            val encryptionKey = restRequest.encryptionKey.key
            // The request's key is stored as Base64 text and is decoded to raw bytes before use.
            CryptographyHandler.decrypt(data, Base64.decode(encryptionKey, Base64.DEFAULT))
            // decrypt() is not expected to return normally here
            throw NullPointerException()
        } catch (throwable: Throwable) {
            // The try covers the whole step, including the chain.proceed calls, so exceptions from
            // later interceptors are also logged and mapped here.
            chain.errorLog(DECRYPTION_TAG, "intercept(): ", throwable)
            // -2 means crypto is unavailable and -1 means the operation failed. Both carry the
            // same message.
            return when (throwable) {
                is CryptoUnavailableException -> InterceptorResult(ResponseFailure(-2, "Encryption failed!"))
                is CryptoFailedException -> InterceptorResult(ResponseFailure(-1, "Encryption failed!"))
                else -> InterceptorChain.unhandledError()
            }
        }
    }

    private fun encryptionInterceptor(chain: InterceptorChain): InterceptorResult {
        try {
            chain.debugLog(ENCRYPTION_TAG, "intercept(): Will try to encrypt request ")
            val restRequest = chain.interceptorRequest.request
            chain.debugLog(
                ENCRYPTION_TAG,
                "intercept() : Request Body: ${restRequest.requestBody}",
            )
            val encryptionKey = chain.interceptorRequest.request.encryptionKey
            val zippedRequestBuilder = RequestBuilder(restRequest)

            val body = restRequest.requestBody
            // A request without a body still gets the algorithm and key-version headers. It
            // proceeds unencrypted with no response attached.
            if (body == null) {
                zippedRequestBuilder.addHeader("MOE-PAYLOAD-ENC-ALGO", "V2")
                zippedRequestBuilder.addHeader("MOE-PAYLOAD-ENC-KEY-VERSION", encryptionKey.version)
                val encryptedZippedRequest = zippedRequestBuilder.build()
                return chain.proceed(InterceptorRequest(encryptedZippedRequest, null))
            }

            val jsonBody = JSONObject()
            // The body is serialized with toString and encrypted with AES-256-GCM under the
            // decoded key.
            CryptographyHandler.encrypt(
                CryptographyAlgorithm.AES_256_GCM,
                Base64.decode(encryptionKey.key, Base64.DEFAULT),
                body.toString(),
            )
            // encrypt() is not expected to return normally here
            throw NullPointerException()
        } catch (throwable: Throwable) {
            // Uses the same exception-to-code mapping as the decryption step.
            chain.errorLog(ENCRYPTION_TAG, "intercept(): ", throwable)
            return when (throwable) {
                is CryptoUnavailableException -> InterceptorResult(ResponseFailure(-2, "Encryption failed!"))
                is CryptoFailedException -> InterceptorResult(ResponseFailure(-1, "Encryption failed!"))
                else -> InterceptorChain.unhandledError()
            }
        }
    }

    private fun zipInterceptor(chain: InterceptorChain): InterceptorResult {
        chain.debugLog(GZIP_TAG, "intercept(): Adding Gzip Headers to the Request")
        val originalRequest = chain.interceptorRequest.request
        val zippedRequestBuilder = RequestBuilder(originalRequest)
        // Accept-Encoding is always added, so the server may compress its reply whatever the
        // config says.
        zippedRequestBuilder.addHeader("Accept-Encoding", "gzip")
        // Content-Encoding, which marks the request body as compressed, is added only when the
        // instance's network config enables gzip.
        if (chain.instance.config.network.gzipEnabled) {
            zippedRequestBuilder.addHeader("Content-Encoding", "gzip")
        }
        // The rebuilt request carries the original plus the new headers, and it goes on with no
        // response attached.
        return chain.proceed(InterceptorRequest(zippedRequestBuilder.build(), null))
    }

    private companion object {
        const val DECRYPTION_TAG = "Core_RestClient_DecryptionInterceptor"
        const val ENCRYPTION_TAG = "Core_RestClient_EncryptionInterceptor"
        const val GZIP_TAG = "Core_RestClient_GzipInterceptor"
    }
}
