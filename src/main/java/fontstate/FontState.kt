package fontstate

// The emoji font state's pieces under the names the merged adapter gives them.
typealias FixedBooleanState = app.text.ActivityComponentImpl
typealias LoadCallback = app.text.FilterTask
