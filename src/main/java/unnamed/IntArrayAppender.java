/*
 * Writes an int array to the Appendable as a JSON array, putting a comma before every element but
 * the first, so {1, 2, 3} becomes [1,2,3] and an empty array becomes [].
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * write int[] as JSON array
 */
public final class IntArrayAppender  implements ValueEncoder3<int[]>
{
	@Override
	public final void a(Object v, Appendable appendable, WriteContext method) throws IOException
	{
		int[] inta = (int[])v;
		Objects.requireNonNull(method);
		boolean notFirst = false;
		appendable.append('[');
		for (int i : inta) {
			if (notFirst) {
				appendable.append(',');
			} else {
				notFirst = true;
			}

			appendable.append(Integer.toString(i));
		}
		appendable.append(']');
	}

}
