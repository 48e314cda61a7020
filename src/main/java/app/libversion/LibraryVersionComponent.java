/*
 * Factory that builds a LibraryVersion on demand: it takes the Context from the container, passes
 * it to the extractor to get a version string, and pairs that string with the fixed library name.
 */
package app.libversion;

import android.content.Context;

import components.Container;
import components.Factory;
import components.ScopedContainer;

public final class LibraryVersionComponent implements Factory {
  public final String libraryName;
  public final LibraryVersionComponents.Extractor<Context> extractor;

  @Override
  public final Object createComponent(Container container) {
    String libraryName = this.libraryName;
    // The container must be a ScopedContainer that can supply a Context. A null version from the
    // extractor makes the LibraryVersion constructor throw.
    String version = extractor.extract((Context) ((ScopedContainer) container).get(Context.class));

    return new LibraryVersion(libraryName, version);
  }

  public LibraryVersionComponent(String libraryName, LibraryVersionComponents.Extractor<Context> extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }
}
