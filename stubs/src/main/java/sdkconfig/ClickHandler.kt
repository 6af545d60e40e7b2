// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// how a tap on a MoEngage notification is handled (the activity-stack option and whether the
// launcher activity is opened when no deep link is given).
package sdkconfig

class ClickHandler(val taskStackOption: Int, val openLauncherByDefault: Boolean)
