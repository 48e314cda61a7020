/*
 * Abstract name-and-version pair, implemented by LibraryVersion and joined into a string by
 * VersionInfo.
 */
package app.libversion;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionInfo {

  public abstract String getLibraryName();

  public abstract String getVersion();
}
