package unnamed

import androidx.compose.runtime.Composer

/** The selection parts of a text field's [Manager], as compiled composables (restartable groups). */
object ManagerComposables {
    /**
     * The field's selection UI, shown while enabled. Android shows no toolbar of its own here, so
     * hiding it only ends a handle drag in progress (which hides the magnifier). Registers
     * [ModifierLambda] to run it again with the same arguments.
     */
    fun content(manager: Manager, enabled: Boolean, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1436003720)
        if ((changed and 0b1011) == 0b0010 && group.skipping) {
            group.skipToGroupEnd()
        } else if (!enabled) {
            manager.dragPosition = null
        }
        group.endRestartGroup()?.updateScope(ModifierLambda(manager, enabled, changed))
    }
}
