package com.dordavel.channel.plugin.android.util.message

import io.reactivex.functions.Consumer
import timber.log.Timber

/** The consumers the app hands to RxJava, picked by kind (15: log an error no subscriber could take). */
class b_2(private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
