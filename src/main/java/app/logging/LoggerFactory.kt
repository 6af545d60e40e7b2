package app.logging

/**
 * The loggers' source the merchandising repository (io.sentry.g1_2) is built with by the graph.
 * Nothing calls a member of it, so it carries none.
 */
class LoggerFactory
