package com.dordavel.channel.plugin.android.activity.download

import io.sentry.EnvelopeSender
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.File

/** Sends the envelopes cached in [outbox] (sentry's fire-and-forget sender, under this obfuscated name) through an EnvelopeSender or OutboxSender. */
class a_2(
    @JvmField val cacheDirPath: String,
    private val logger: ILogger,
    private val sender: Any,
    private val outbox: File
) {
    fun send() {
        try {
            when (sender) { is EnvelopeSender -> sender.processDirectory(outbox); is io.sentry.OutboxSender -> sender.processDirectory(outbox) }
        } catch (e: Throwable) {
            logger.log(SentryLevel.ERROR, "Failed trying to send envelopes from $cacheDirPath", e)
        }
    }
}
