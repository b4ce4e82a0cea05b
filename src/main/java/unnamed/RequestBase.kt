package unnamed

/**
 * Base of the requests; see [AbstractRequest].
 */
abstract class RequestBase

/**
 * What a request promises; see [AbstractRequest].
 */
interface RequestContract
