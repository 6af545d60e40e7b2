// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a named job for an SDK instance's task handler.
package jobs

class CancelableJob(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
