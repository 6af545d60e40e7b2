// Stand-in for the Channel.io plugin (served by no registry): the shaded okhttp's authenticator; the
// default one answers no challenge.
package io.channel.okhttp3

interface Authenticator {
    fun authenticate(route: Route?, response: Response): Request?

    companion object {
        @JvmStatic
        fun b(route: Route?, response: Response): Request? = null
    }
}
