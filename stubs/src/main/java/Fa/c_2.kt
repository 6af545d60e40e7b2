// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a named job for an instance's task handler (jobs.CancelableJob).
package Fa

typealias c_2 = jobs.CancelableJob
