// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the handler that switches the SDK's environment at start (its log messages name it).
package app.environment

class EnvironmentHandler
