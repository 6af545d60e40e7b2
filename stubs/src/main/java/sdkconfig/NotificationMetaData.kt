// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the small and large icons of MoEngage's push notifications.
package sdkconfig

class NotificationMetaData(val smallIcon: Int, val largeIcon: Int)
