package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Saver that saves and restores values unchanged.
 */
val identitySaver = createSaver<Any?, Any>(
    save = { it },
    restore = { it }
)

/**
 * Creates a [Saver] that delegates to [save] and [restore].
 */
fun <Original, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
) = object : Saver<Original, Saveable> {
    // Inside these members the names save and restore refer to the constructor's lambdas, so
    // invoke calls them and does not recurse.
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}
