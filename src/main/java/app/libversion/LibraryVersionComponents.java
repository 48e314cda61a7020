/*
 * Builds registrations that contribute LibraryVersionInfo entries. create registers a fixed name
 * and version, while createWithContext declares a Context requirement and leaves the version
 * lookup to an Extractor that runs when the component is created.
 */
package app.libversion;

import android.content.Context;

import components.Registration;
import components.Requirement;
import components.ValueFactory;

public class LibraryVersionComponents {
  public static Registration<?> create(final String libraryName, final String version) {
    // The LibraryVersion is built right away, so a null name or version fails here instead of at
    // lookup time.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    Registration.Builder builder = Registration.builder(LibraryVersionInfo.class);
    builder.type = 1;
    builder.factory = new ValueFactory(libraryVersion);
    return builder.build();
  }

  public static Registration<?> createWithContext(
      final String libraryName, final Extractor<Context> extractor) {
    Registration.Builder builder = Registration.builder(LibraryVersionInfo.class);
    builder.type = 1;
    builder.add(new Requirement(Context.class, 1, 0));
    builder.factory = new LibraryVersionComponent(libraryName, extractor);
    return builder.build();
  }

  public interface Extractor<T> {
    public String extract(T input);
  }
}
