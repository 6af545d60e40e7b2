// Stand-in for the Channel.io plugin (served by no registry): the shaded okhttp's response: its request and code.
package io.channel.okhttp3

class Response(val request: Request, val code: Int)
