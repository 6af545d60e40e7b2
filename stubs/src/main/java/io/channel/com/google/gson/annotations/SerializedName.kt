// Stand-in for the Channel.io plugin (served by no registry): its shaded copy of Gson's SerializedName,
// here Gson's own annotation.
package io.channel.com.google.gson.annotations

typealias SerializedName = com.google.gson.annotations.SerializedName
