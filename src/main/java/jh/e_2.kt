package jh

/** The obfuscated name the files use for Retrofit's Call. */
typealias e_2<T> = retrofit2.Call<T>
