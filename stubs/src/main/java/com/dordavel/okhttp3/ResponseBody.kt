// Stand-in for the Channel.io plugin's shaded okhttp (served by no registry): a response's body.
package com.dordavel.okhttp3

import java.io.InputStream

class ResponseBody(private val stream: InputStream) {
    fun byteStream(): InputStream = stream
}
