// The SDK's event-tracking job that the app's code queues under this name: the task hub
// app.dispatch.RunnableTask, whose kind 8 tracks an event on an instance. It replaces the plain
// stand-in tasks/SdkTask.kt once RunnableTask is in the build.
package tasks

typealias SdkTask = app.dispatch.RunnableTask
