// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the HTTP source's check of a response's content type (pages and XML are refused, text only as VTT).
package com.dordavel.com.google.android.exoplayer2.upstream

import java.util.Locale

class HttpDataSource private constructor() {
    companion object {
        @JvmStatic
        fun a(contentType: String?): Boolean {
            if (contentType.isNullOrEmpty()) return false
            val type = contentType.lowercase(Locale.ROOT)
            return !(type.contains("text") && !type.contains("text/vtt")) && !type.contains("html") && !type.contains("xml")
        }
    }
}
