package unnamed

/**
 * Base of the value pipelines; see [AbstractPipeline].
 */
abstract class Pipe
