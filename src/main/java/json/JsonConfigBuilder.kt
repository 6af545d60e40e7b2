package json

/** The settings block of `Json { ... }`, under the name the configure lambdas give it. */
typealias JsonConfigBuilder = kotlinx.serialization.json.JsonBuilder
