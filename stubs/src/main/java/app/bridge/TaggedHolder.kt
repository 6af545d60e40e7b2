// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a device attribute as the SDK stores it: its name and its value as text.
package app.bridge

class TaggedHolder(val name: String, val value: String)
