// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// a data request, media3's (served) under the plugin's name.
package com.dordavel.com.google.android.exoplayer2.upstream

typealias DataSpec = androidx.media3.datasource.DataSpec
