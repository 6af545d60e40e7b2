// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the core module's repository under the name the event handler uses.
package db

typealias CoreRepository = app.provider.CoreRepository
