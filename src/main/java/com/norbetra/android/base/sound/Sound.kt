package com.norbetra.android.base.sound

/**
 * A sound of the app, by the name of its raw resource (res/raw/<name>.*).
 */
data class Sound(val name: String)
