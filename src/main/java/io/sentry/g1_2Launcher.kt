package io.sentry

import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Built as WorkManager's work launcher ([g1_2.a] its processor, [g1_2.b] its task executor): stops the run
 * of [token] for [reason] (work-runtime 2.10.0, served).
 */
fun g1_2.v(token: StartStopToken, reason: Int) = WorkLauncherImpl(a as Processor, b as TaskExecutor).stopWork(token, reason)
