// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's database adapter under the name the database helper's callers use.
package dbadapter

typealias DbAdapter = app.storage.DbAdapter
