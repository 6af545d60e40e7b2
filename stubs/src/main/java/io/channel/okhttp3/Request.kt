// Stand-in for the Channel.io plugin (served by no registry): the shaded okhttp's request, its URL.
package io.channel.okhttp3

class Request(val url: String)
