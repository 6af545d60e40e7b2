// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a user session: its id, start time, source and last interaction time.
package app.model

class Session(val sessionId: String, val startTime: String, var source: SessionData?, var lastInteractionTime: Long)
