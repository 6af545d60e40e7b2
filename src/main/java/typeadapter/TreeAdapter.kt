package typeadapter

import com.google.gson.Gson

/** The tree type adapter as its deserialization context sees it: the Gson it reads with. */
class TreeAdapter(@JvmField val gson: Gson)
