package unnamed

import androidx.compose.runtime.Composer

/** Whether the composer may skip the current group (Composer.skipping, as the compiled lambdas ask it). */
fun Composer.isSkipping(): Boolean = skipping
