// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one stored data point (a tracked event's JSON payload).
package model

class DataPoint(val payload: String)
