// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the real-time-trigger part of the SDK's remote configuration.
package app.telemetry

class RttConfig
