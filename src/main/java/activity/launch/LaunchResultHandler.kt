package activity.launch

import results.LaunchResult

/** Handles the result of a launched activity. */
typealias LaunchResultHandler = (LaunchResult) -> Unit
