// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the environment handler's log lines (app.log.LogMessageSupplier, cases 12 to 16) under the name the
// task hub uses.
package messages
