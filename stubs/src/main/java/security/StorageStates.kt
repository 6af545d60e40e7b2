// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the storage encryption state and the preferences' encryption version (app.storage) under the names the
// task hub uses.
package security

typealias StorageEncryptionState = app.storage.StorageEncryptionState

typealias StorageState = app.storage.EncryptionVersion
