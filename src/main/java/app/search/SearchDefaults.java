/*
 * Sets DEFAULT_VALUE to 0 and forces SearchSettings to initialise when this class loads.
 */
package app.search;

public final class SearchDefaults {
	public static final int DEFAULT_VALUE;
	
	static {
		DEFAULT_VALUE = 0;
		SearchSettings first = SearchSettings.INSTANCE;
		SearchSettings second = SearchSettings.INSTANCE;
	}
	
}
