/*
 * Publishes a space-separated list of name/version pairs. The registered libraries are joined once
 * in the constructor, and each getInfo call joins the entries currently held in the shared
 * CrashlyticsState and appends them.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public class VersionInfo implements InfoPublisher {
  public final CrashlyticsState storage;
  public final String versionString;

  public VersionInfo(Set<LibraryVersionInfo> versions, CrashlyticsState storage) {
    this.versionString = joinVersions(versions);
    this.storage = storage;
  }

  public static String joinVersions(Set<LibraryVersionInfo> versions) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersionInfo> iterator = versions.iterator();
    while (iterator.hasNext()) {
      LibraryVersionInfo next = iterator.next();
      builder.append(next.getLibraryName());
      builder.append('/');
      builder.append(next.getVersion());
      // The space goes only between entries, so {a 1, b 2} gives "a/1 b/2" with no trailing space.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getInfo() {
    // With an empty store the cached string is returned alone, which avoids a dangling space.
    if (storage.getEntries().isEmpty()) {
      return versionString;
    }
    return versionString + ' ' + joinVersions(storage.getEntries());
  }
}
