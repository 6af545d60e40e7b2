// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the environment handler (app.environment.EnvironmentHandler) under the name the task hub uses; kind is
// the merged class's tag.
package environment

typealias EnvironmentHandler = app.environment.EnvironmentHandler

fun EnvironmentHandler(kind: Int): EnvironmentHandler = app.environment.EnvironmentHandler()
