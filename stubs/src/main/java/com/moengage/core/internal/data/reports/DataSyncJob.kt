// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the job service that the system starts for a scheduled data sync; a job finished tells the system so.
package com.moengage.core.internal.data.reports

import android.app.job.JobParameters
import android.app.job.JobService

open class DataSyncJob : JobService() {
    override fun onStartJob(params: JobParameters): Boolean = false

    override fun onStopJob(params: JobParameters): Boolean = false
}
