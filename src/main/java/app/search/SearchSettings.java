/*
 * Singleton created at class load, whose static initialiser also constructs an LruCache sized for
 * 60 entries.
 */
package app.search;

import android.util.LruCache;

public final class SearchSettings {
	public static final SearchSettings INSTANCE = new SearchSettings();
	
	static {
		new LruCache<>(60);
	}
	
}
