package com.auth0.android.request.internal

import com.google.gson.TypeAdapter

/** A JSON adapter that reads a response body through the Gson type adapter [a] it holds. */
class c_2(@JvmField val a: TypeAdapter<*>)
