// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the meta of one finished data sync job, which its job service hands back to the system.
package jobs

import android.app.job.JobParameters

/** The job's [parameters] and whether the system should run it again. */
class BookingService(val parameters: JobParameters, val isRescheduleRequired: Boolean = false)
