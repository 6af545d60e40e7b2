package com.google.android.gms.common.internal

object K_2 {
    /** Preconditions.checkNotNull under its short name. */
    @JvmStatic
    fun <T> j(reference: T?): T = Preconditions.checkNotNull(reference)
}
