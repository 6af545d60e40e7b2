package http

/** The auth client's networking client (auth0's NetworkingClient), as the lowered code names it. */
typealias HttpClient = com.auth0.android.request.NetworkingClient
