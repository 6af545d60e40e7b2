// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push helper's log messages (kind 0: checking whether a payload comes from MoEngage).
package Ab

class a_2(private val helper: c_2?, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_PushHelper isFromMoEngagePlatform() : "
}
