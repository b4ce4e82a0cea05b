package unnamed;

import unnamed.Resolver.Key2;

import java.util.Hashtable;

public final class StringMap implements Key2
{

	/**
	 * The elements of this map.
	 */
	public Hashtable map;
	
	/**
	 * Creates a new map.
	 */
	public StringMap() {
		// Create the map:
		map = new Hashtable();
	}
	
	/**
	 * Creates a new map.
	 * @param	rawMap	The map with which to init this one.
	 */
	public StringMap(Hashtable rawMap) {
		// Set the map:
		map = rawMap;
	}
	
	
}
