// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK environment (app.config.SavedEnvironment) under the name the task hub uses.
package model

typealias Environment = app.config.SavedEnvironment
