// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's key-value store under the name the reports code uses.
package prefstore

typealias PreferenceStore = app.storage.PreferenceStore
