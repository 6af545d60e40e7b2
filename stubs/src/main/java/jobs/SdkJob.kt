// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a job as the event-tracking code names it (the same job type).
package jobs

typealias SdkJob = CancelableJob
