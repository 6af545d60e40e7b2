// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a job of the SDK, whose log lines begin with its [name].
package auth

class AuthErrorHolder(val name: String)
