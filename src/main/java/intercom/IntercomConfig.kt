package intercom

/** The multipass API key (string resource); Exponea's authorisation header is built from it. */
object IntercomConfig {
    var multipassApiKey: String = ""
}
