package com.dorravex.model.api.login

/**
 * Who issued the token that is exchanged for a multipass sign-in.
 */
enum class SSOTokenProvider {
    Capillary,
    AUTH0,
}
