// Stand-in for the Channel.io plugin (served by no registry): the shaded okhttp's route, its host.
package io.channel.okhttp3

class Route(val host: String)
