package typeadapter

import com.google.gson.Gson

typealias TreeReader = com.google.gson.internal.bind.JsonTreeReader

/** The tree type adapter as its deserialization context sees it: the Gson it reads with. */
class TreeAdapter(@JvmField val gson: Gson)
