// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// a listener of the player's DRM session.
package com.dordavel.com.google.android.exoplayer2.drm

interface DefaultDrmSessionEventListener {
    fun onDrmKeysLoaded()

    fun onDrmKeysRestored()

    fun onDrmSessionReleased()

    fun onDrmSessionAcquired() {}
}
