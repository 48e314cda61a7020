/*
 * Holds one mutable, process-wide GlobalHolder reference in a static field.
 */
package app.base;

public abstract class GlobalHolder {
	public static GlobalHolder instance;
}
