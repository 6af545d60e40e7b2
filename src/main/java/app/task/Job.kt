// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a job of the SDK's task handler, known by its tag.
package app.task

class Job(val tag: String)
