// Stand-in for the Channel.io plugin (served by no registry): the installed app's package info, sent with a boot.
package com.dordavel.channel.plugin.android.model.repo

class PackageRepo(val packageName: String, val versionName: String)
