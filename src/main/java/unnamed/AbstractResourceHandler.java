package unnamed;

/**
 * Deprecated and has no members. It only adds g63 to its subclasses.
 */
@Deprecated
public abstract class AbstractResourceHandler<ResourceT> implements g63<ResourceT> {
}
