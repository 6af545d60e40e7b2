// The SDK instance's initialisation job under the renamed package the app names: the task hub
// app.dispatch.RunnableTask, whose kind 1 runs it (its init callback marks the app id initialised).
package initjobs
