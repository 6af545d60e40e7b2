package app.log

/** The log line of a failed MoEngage push check. */
class PushCheckLogMessage(private val owner: SdkHelpers, private val kind: Int) : () -> String {
    override fun invoke(): String = "${owner.javaClass.simpleName} isMoEngagePush() : "
}
