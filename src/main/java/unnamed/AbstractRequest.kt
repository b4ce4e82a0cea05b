/*
 * Abstract base that joins RequestBase's implementation to the RequestContract interface, for
 * subclasses to extend.
 */
package unnamed

internal abstract class AbstractRequest : RequestBase(), RequestContract
