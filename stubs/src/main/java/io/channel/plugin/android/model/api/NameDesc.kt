// Stand-in for the Channel.io plugin (served by no registry): a localised name and description. Nothing
// here reads its fields, so it carries none.
package io.channel.plugin.android.model.api

class NameDesc
