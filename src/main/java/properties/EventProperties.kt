package properties

/** MoEngage's event properties, as the analytics tracker names them. */
typealias EventProperties = attributes.EventProperties
