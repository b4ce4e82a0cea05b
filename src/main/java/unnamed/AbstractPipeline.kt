/*
 * Defines a pipe that subclasses must give a value, a source, start-up and subscription; resetting
 * does nothing by default.
 */
package unnamed

import org.reactivestreams.Subscriber

abstract class AbstractPipeline : Pipe() {
    abstract fun getValue(): Any?

    abstract fun start()

    abstract fun subscribe(subscriber: Subscriber<*>)

    open fun onReset() {}

    abstract fun getSource(): ValueSource
}
