package logging

/** One named value of a log line (the MoEngage stand-in's LogData), as the lowered code names it. */
typealias BatchData = log.LogData
