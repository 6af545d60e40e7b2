package errors

/** The SDK's base exception under the name the app's files use (auth0 2.10.2, served). */
typealias SdkException = com.auth0.android.Auth0Exception
