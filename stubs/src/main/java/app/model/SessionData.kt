// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the source of a user session: the deep link it came from and the tracked parameters it carried.
package app.model

data class SessionData(var sourceUrl: String? = null, var extras: HashMap<String, String> = HashMap())
