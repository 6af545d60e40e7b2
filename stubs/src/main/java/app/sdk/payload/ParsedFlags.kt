// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the flags of a parsed push payload: whether it is persistent.
package app.sdk.payload

class ParsedFlags(val persistent: Boolean)

/** A parsed push payload: the folder of its cached files (its campaign id) and its flags. */
class ParsedPayload(val directoryName: Any?, val flags: Any?)
