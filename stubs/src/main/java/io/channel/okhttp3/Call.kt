// Stand-in for the Channel.io plugin's shaded OkHttp (served by no registry): a request call.
package io.channel.okhttp3

interface Call
