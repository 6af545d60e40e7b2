// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a job of the task handler under the name the event handler uses.
package executor

typealias Job = jobs.CancelableJob
