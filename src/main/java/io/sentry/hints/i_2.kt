package io.sentry.hints

/**
 * The type of DestinationType's companion object (app.startup.StartupWhenMappings reads
 * DestinationType.Companion as this type); it has no members.
 */
interface i_2
