// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a request that could not be built (no app id).
package M2

class r_2(message: String) : Exception(message)
