// The SDK's track-event runnable under the renamed package the app names: the task hub
// app.dispatch.RunnableTask, whose kind 8 hands the event to the instance's event handler.
package tasks
