// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the device's tracking preferences under the name the reports code uses.
package devicepref

typealias DevicePreferences = app.provider.DevicePreferences
