/*
 * When called, gives up audio focus through AudioFocusManager.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.util.AudioFocusManager

internal val AudioFocusReleaser = { AudioFocusManager.releaseAudioFocus() }
