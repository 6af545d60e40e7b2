package events

/** The tracked event's attributes under the name the task hub app.dispatch.RunnableTask (kind 8) gives them. */
typealias EventProperties = attributes.EventProperties
