// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push part of the SDK's remote configuration.
package app.push

class PushConfig
