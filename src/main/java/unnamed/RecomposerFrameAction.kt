/*
 * Runs one recomposition frame for a LifecycleController and returns the result of
 * controller.updateState(). It first delivers the frame time to clock awaiters, then drains
 * pending compositions and recomposes them. It keeps adding compositions hit by the changes, and
 * turns invalidations into compositions to apply, until nothing is left. After that it applies
 * late changes, then changes, then dispatches side effects, and finishes the frame. The lists and
 * sets passed in serve as reusable buffers, and each stage clears its buffer in a finally block,
 * so a throwing stage still leaves it empty.
 */
package unnamed

import android.os.Trace

class RecomposerFrameAction(
    val controller: LifecycleController,

    val composers: MutableList<RecomposeTarget>,
    val invalidations: MutableList<ContentReference>,
    val toApply: MutableSet<RecomposeTarget>,
    val toRemove: MutableList<RecomposeTarget>,
    val sideEffects: MutableSet<RecomposeTarget>
) : Function1<Long, Any?> {
    override fun invoke(frameTime: Long): Any? {
        // Animation frames are sent only when something awaits the clock.
        if (controller.clock.hasAwaiters()) {
            Trace.beginSection("Recomposer:animation")
            try {
                controller.clock.sendFrame(frameTime)

                // Checked under the lock, advanced outside of it
                val hasModified = synchronized(GlobalSnapshots.lock) {
                    val r = GlobalSnapshots.current.get()
                    !r.modified.isNullOrEmpty()
                }
                if (hasModified) {
                    // The global snapshot is advanced only when the current one has modified
                    // objects.
                    GlobalSnapshots.advance()
                }
            } finally {
                Trace.endSection()
            }
        }

        Trace.beginSection("Recomposer:recompose")
        try {
            // Pending compositions are moved into composers and cleared under the controller lock,
            // so ones added after this block wait for a later frame.
            synchronized(controller.lock) {
                LifecycleController.prepareFrame(controller)

                val iterator = controller.pendingCompositions.iterator()
                while (iterator.hasNext()) {
                    composers += iterator.next()
                }
                controller.pendingCompositions.clear()
            }

            // cc1 gathers what recomposition changed, and cc2 records each target already
            // recomposed in this frame.
            val cc1 = ChangeTracker<Any>()
            val cc2 = ChangeTracker<RecomposeTarget>()

            while (composers.isNotEmpty() || invalidations.isNotEmpty()) {

                try {
                    for (index in composers.indices) {

                        val b = composers[index]
                        cc2.add(b)
                        // A non-null result is queued in toRemove, and its late changes are
                        // applied after the loop.
                        val g = LifecycleController.performRecompose(controller, b, cc1)
                        if (g != null) {
                            toRemove += g
                        }
                    }
                } finally {
                    // composers is emptied even when a recompose throws.
                    composers.clear()
                }

                if (cc1.hasChanges()) {
                    synchronized(controller.lock) {
                        val iterator = controller.compositions.iterator()
                        while (iterator.hasNext()) {

                            val b = iterator.next()
                            // A composition already recomposed in this frame is skipped even if
                            // cc1 touches its invalidations, so each target recomposes at most
                            // once per frame.
                            val condition = !cc2.contains(b) && b.hasInvalidationsIn(cc1)
                            if (condition) {
                                composers += b
                            }
                        }
                    }
                }

                // Invalidations are handled only once no composer is pending, and
                // fillInvalidations is called again after each apply until it leaves the list
                // empty.
                if (composers.isEmpty()) {
                    RecomposeLoop.fillInvalidations(invalidations, controller)

                    while (invalidations.isNotEmpty()) {
                        val set = controller.applyInvalidations(invalidations, cc1)
                        toApply.addAll(set)
                        RecomposeLoop.fillInvalidations(invalidations, controller)
                    }
                }
            }

            if (toRemove.isNotEmpty()) {
                try {
                    // Targets are added to sideEffects before their late changes run, so they are
                    // dispatched later even if applying throws.
                    sideEffects.addAll(toRemove)

                    val iterator = toRemove.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().applyLateChanges()
                    }
                } finally {
                    toRemove.clear()
                }
            }

            if (toApply.isNotEmpty()) {
                try {
                    // Late changes from toRemove always run before toApply's changes, and both
                    // sets feed the side-effect pass.
                    sideEffects.addAll(toApply)

                    val iterator = toApply.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().applyChanges()
                    }
                } finally {
                    toApply.clear()
                }
            }

            if (sideEffects.isNotEmpty()) {
                try {
                    val iterator = sideEffects.iterator() as Iterator<Any?>
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val next = iterator.next()
                        (next as RecomposeTarget).dispatchSideEffects()
                    }
                } finally {
                    sideEffects.clear()
                }
            }

            LifecycleController.finishFrame(controller)

            // The state update is computed under the controller lock and becomes the frame's
            // return value.
            return synchronized(controller.lock) {
                controller.updateState()
            }
        } finally {
            Trace.endSection()
        }
    }
}
