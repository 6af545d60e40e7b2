// Stand-in for the Channel.io plugin's shaded okhttp3 (served by no registry): a media type, parsed by
// the served okhttp.
package com.dordavel.okhttp3

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class MediaType private constructor(val type: okhttp3.MediaType) {
    override fun toString(): String = type.toString()

    companion object {
        @JvmStatic
        fun parse(value: String?): MediaType? = value?.toMediaTypeOrNull()?.let(::MediaType)
    }
}
