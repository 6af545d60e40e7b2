// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push payload parser, as its log messages name it. No parsing is called through it here.
package app.telemetry

class PayloadParser
