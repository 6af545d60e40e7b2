// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the module-status part of the SDK's remote configuration.
package app.module

class ModuleStatus
