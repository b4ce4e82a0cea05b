/*
 * Composable wrapper that takes a Manager and renders the given content.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun Host(
  manager: Manager,
  content: @Composable () -> Unit
) {
  content()
}
