// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the user's session under the name the reports code uses.
package usersession

typealias UserSession = analytics.UserSession
