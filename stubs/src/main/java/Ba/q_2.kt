// The SDK runnable that the app's code queues under its R8 name: the task hub app.dispatch.RunnableTask,
// whose constructors are the ones it calls (kind 8 tracks an event, the four-argument form registers a
// push token). It replaces the plain stand-in Ba/q_2.kt once RunnableTask is in the build.
package Ba

typealias q_2 = app.dispatch.RunnableTask
