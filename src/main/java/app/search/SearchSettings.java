package app.search;

import app.iterators.MemoryCache;

public final class SearchSettings {
	/**
	 * Shared instance; the class has no fields, so one suffices.
	 */
	public static final SearchSettings INSTANCE = new SearchSettings();
	
	static {
		new MemoryCache<>(60);
	}
	
}
