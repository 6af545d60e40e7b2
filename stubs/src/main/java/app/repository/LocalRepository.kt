// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance's local storage (app.network.serial.LocalRepository) under the name the instance cache uses.
package app.repository

typealias LocalRepository = app.network.serial.LocalRepository
