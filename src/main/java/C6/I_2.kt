package C6

/** MoEngage's event properties (stand-in), as the trackers build them. */
typealias I_2 = attributes.EventProperties
