// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the handler of the activities' lifecycle for one instance, which is the event handler
// (core.event.EventHandler: its start and stop of activities, with the instance it serves).
package app.lifecycle
