package mh

/** RxJava's wrapper of an error no subscriber could take, under the obfuscated name the files use. */
typealias g_2 = io.reactivex.exceptions.UndeliverableException
