package C6

/** MoEngage's event properties under the name the lowered trackers use. */
typealias I_2 = attributes.EventProperties
