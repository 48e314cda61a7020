/*
 * Immutable value that pairs a library name with its version, and both must be non-null. Equality
 * accepts any LibraryVersionInfo with the same name and version, and hashCode combines both
 * strings so that equal values collide in hash sets.
 */
package app.libversion;

import java.util.Objects;

public final class LibraryVersion extends LibraryVersionInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo that = (LibraryVersionInfo) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    // For example, name lib with version 2 gives LibraryVersion{libraryName=lib, version=2}.
    return new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version=")
        .append(version).append("}").toString();
  }
}
