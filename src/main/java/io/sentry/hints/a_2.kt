package io.sentry.hints

/** A hint of an abnormal exit (sentry's AbnormalExit); [e] its mechanism. */
interface a_2 : AbnormalExit {
    fun e(): String? = mechanism()
}
