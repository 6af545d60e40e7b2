/*
 * A named boolean flag; being a data class, it compares by name and value.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
