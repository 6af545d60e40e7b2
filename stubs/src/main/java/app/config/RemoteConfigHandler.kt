// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the remote config handler, as its log messages name it. No config is loaded through it here.
package app.config

class RemoteConfigHandler
