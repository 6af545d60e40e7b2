/*
 * Drives the calendar screens: on creation it schedules two reminder workers, then starts loading
 * and syncing daily logs, and later saves the dose choices for a day. loadDailyLog hands a shared
 * list and a shared log to ApplyDoseChange on the IO dispatcher, and SaveLogErrorHandler gets the
 * same references once that job ends. Both workers are unique by name, so creating the view model
 * again leaves their existing schedules in place.
 */
package com.dorravex.android.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.booking.ApplyDoseChange
import app.booking.ReadyState
import app.booking.CalendarState
import app.booking.LoadCalendarLogs
import booking.LogStatus
import app.booking.SaveLogErrorHandler
import app.booking.SyncDailyLogs
import booking.UpdateLogsContinuation
import com.dorravex.android.ui.product.CalendarDoseReminderWorker
import com.dorravex.android.ui.product.CalendarLogReminderWorker
import com.dorravex.model.config.DailyLog
import service.BookingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pricing.VennConfig
import pricing.VennSharedPreferences
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * View model for the calendar views. Pulls user data from shared preferences and uses it to create daily logs.
 */
class CalendarViewModel(
    application: Application,
    val preferences: VennSharedPreferences,
    val vennConfig: VennConfig,
    val vennEndpoint: BookingService
) :
    AndroidViewModel(application) {

    /**
     * Compose state observed by the calendar UI; assigning a new value triggers recomposition.
     */
    val calendarState = mutableStateOf(CalendarState())

    /**
     * Starts at today and can be reassigned, unlike initialDate.
     */
    var selectedDate: LocalDate = LocalDate.now()

    val initialDate: LocalDate = LocalDate.now()

    init {
        mutableStateOf(ReadyState())

        val workManager = WorkManager.getInstance(getApplication<Application>())
        // Set up worker to remind users to log at a certain time
        val reminderWork = PeriodicWorkRequestBuilder<CalendarLogReminderWorker>(24, TimeUnit.HOURS)
        // withHour keeps the current minutes and seconds, so at 15:30 the first run is 12:30 the
        // next day, 21 hours away.
        val initialDelay = Duration.between(
            LocalDateTime.now(),
            LocalDateTime.now().plusDays(1).withHour(12)
        )
        // KEEP leaves an already queued CalendarWorker untouched, so a new view model does not
        // reset its delay.
        workManager.enqueueUniquePeriodicWork(
            "CalendarWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            reminderWork.setInitialDelay(initialDelay).build()
        )

        // Set up worker to remind users to take their dose at a certain time
        val reminderDoseWork =
            PeriodicWorkRequestBuilder<CalendarDoseReminderWorker>(12, TimeUnit.HOURS)
        // The same rule at hour 7: at 22:10 the first dose reminder is 07:10 the next day, 9 hours
        // away, and then every 12 hours.
        val initialDelayDose =
            Duration.between(LocalDateTime.now(), LocalDateTime.now().plusDays(1).withHour(7))
        workManager.enqueueUniquePeriodicWork(
            "CalendarDoseWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            reminderDoseWork.setInitialDelay(initialDelayDose).build()
        )

        viewModelScope.launch {
            LoadCalendarLogs(this@CalendarViewModel)()
        }

        // Runs on the IO dispatcher alongside the load above, with no order between the two.
        viewModelScope.launch(Dispatchers.IO) {
            SyncDailyLogs(this@CalendarViewModel)()
        }
    }

    suspend fun loadDailyLog(
        date: LocalDate,
        amSelected: Boolean,
        pmSelected: Boolean
    ) {
        val applicationTag = preferences.dailyLogs

        val eventCategory = LogStatus.WORSE

        // Fallback used when no log matches this date; dates are compared as LocalDate.toString()
        // text in yyyy-MM-dd form.
        var dailyLog =
            DailyLog(date.toString(), amSelected && pmSelected, !amSelected && pmSelected, 0)

        var existsAlreadyExists = false
        // We try to find if there is existing daily log data for the given date
        val log = applicationTag.firstOrNull { it.date == date.toString() }
        // The first stored log for the date replaces the fallback, and the flag passed on records
        // that it was found.
        if (log != null) {
            dailyLog = log
            existsAlreadyExists = true
        }

        // The save and the handler after it share the list and the log (the save replaces the list).
        val logsRef = Ref.ObjectRef<List<DailyLog>>().also { it.element = applicationTag }
        val logRef = Ref.ObjectRef<DailyLog>().also { it.element = dailyLog }
        // The completion handler runs when the job ends, whether it finished, failed or was
        // cancelled, and sees the refs as the save left them.
        viewModelScope.launch(Dispatchers.IO) {
            ApplyDoseChange(
                logsRef,
                Ref.BooleanRef().also { it.element = existsAlreadyExists },
                this@CalendarViewModel,
                date,
                amSelected,
                pmSelected,
                logRef
            )()
        }.invokeOnCompletion(
            SaveLogErrorHandler(
                this@CalendarViewModel,
                logsRef,
                logRef
            )
        )
    }

    /**
     * Passes the list, which may be null, to UpdateLogsContinuation on the main scope.
     */
    fun updateLogs(tempLogList: List<DailyLog>?) {
        viewModelScope.launch {
            UpdateLogsContinuation(this@CalendarViewModel, tempLogList)()
        }
    }
}
