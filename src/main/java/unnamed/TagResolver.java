package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Resolves a set of strings from a collection of tags.
 */
public interface TagResolver
{
	/**
	 * Maps the given tags to a set of strings, with ee as the resolving context.
	 */
	Set<String> resolveTags(Collection<Tag> tags, TagContext ee);
}
