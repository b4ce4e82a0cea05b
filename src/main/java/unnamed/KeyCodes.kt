package unnamed

import androidx.compose.ui.input.key.Key

/** The Compose key code of an Android key code (KeyEvent.KEYCODE_*). */
fun keyOf(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
