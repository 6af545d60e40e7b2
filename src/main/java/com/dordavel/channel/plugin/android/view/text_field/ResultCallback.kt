package com.dordavel.channel.plugin.android.view.text_field

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState

/** Hands an activity result to the latest result lambda held in [onResult] (MultiLambda kind 9; [kind] 3). */
class ResultCallback(private val onResult: MutableState<*>, private val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (onResult.value as (Any?) -> Unit)(result)
    }
}
