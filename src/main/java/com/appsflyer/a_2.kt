package com.appsflyer

import kotlinx.coroutines.Job

/** A merged runnable chosen by [b]: kind 28 cancels the coroutine job [a]; any other kind runs the function [a]. */
class a_2(@JvmField val a: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            28 -> (a as Job?)?.cancel()
            else -> (a as () -> Unit)()
        }
    }
}
