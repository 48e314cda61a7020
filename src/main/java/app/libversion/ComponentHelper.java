/*
 * createComponent builds a VersionInfo from two inputs: the container's set of LibraryVersionInfo
 * and a CrashlyticsState that is created lazily and shared by the whole process. The other static
 * helpers map error values 1 to 6 to numeric codes and names, find an error from its code, and
 * build strings by concatenation.
 */
package app.libversion;

import com.google.android.gms.measurement.internal.zzfs;

import app.listeners.ParseException;

import components.Container;
import components.Factory;
import components.ScopedContainer;

import enums.EnumValues;

import java.util.Set;

// Factory for the version info component, plus shared string and error-code helpers.
public final class ComponentHelper implements Factory {
  public static final ComponentHelper INSTANCE = new ComponentHelper();

  // Returns the error whose code matches the given one, or 0 if none does.
  public static int fromCode(int code) {
    // Tries each value from errorValues() in order through httpCode and returns the first match.
    // Every value must lie in 1 to 6, because httpCode throws for anything else. For example, if 6
    // is among them, code 8 returns 6.
    for (int error : errorValues()) {
      if (httpCode(error) == code) {
        return error;
      }
    }
    return 0;
  }

  public static int[] errorValues() {
    return EnumValues.values(6);
  }

  public static int[] valuesOfThree() {
    return EnumValues.values(3);
  }

  @Override
  public Object createComponent(Container container) {
    Set<LibraryVersionInfo> libraryVersions =
        ((ScopedContainer) container).setOf(LibraryVersionInfo.class);
    CrashlyticsState state = CrashlyticsState.instance;
    // Double-checked locking: the volatile field is read again inside the class lock, so callers
    // that race here still create only one shared state.
    if (state == null) {
      synchronized (CrashlyticsState.class) {
        state = CrashlyticsState.instance;
        if (state == null) {
          // Kind 0 gives a state backed by a HashSet, which is what getEntries casts to when
          // VersionInfo reads it.
          state = new CrashlyticsState(0);
          CrashlyticsState.instance = state;
        }
      }
    }
    return new VersionInfo(libraryVersions, state);
  }

  public static int httpCode(int error) {
    // Maps errors 1 to 6 onto codes 0, 1, 2, 3, 7 and 8, skipping 4 to 6. For example, error 5
    // gives 7.
    if (error == 1) {
      return 0;
    }
    if (error == 2) {
      return 1;
    }
    if (error == 3) {
      return 2;
    }
    if (error == 4) {
      return 3;
    }
    if (error == 5) {
      return 7;
    }
    if (error != 6) {
      throw null;
    }
    return 8;
  }

  public static ParseException parseError(int capacity, String message, int value, Throwable cause) {
    // capacity only presizes the builder, and the value follows the message directly, e.g. "bad
    // size " with 3 gives "bad size 3".
    return ParseException.create(new StringBuilder(capacity).append(message).append(value).toString(), cause);
  }

  public static String concatLong(int capacity, String prefix, long value, String suffix) {
    return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
  }

  public static String concatInt(String prefix, int value, String suffix) {
    return prefix + value + suffix;
  }

  public static String concatInts(String prefix, int first, String middle, int second, String suffix) {
    return prefix + first + middle + second + suffix;
  }

  public static String concatObject(String prefix, Object value) {
    return prefix + value;
  }

  public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    builder.append(fourth);
    return builder.toString();
  }

  public static StringBuilder builderOf(String text) {
    return new StringBuilder().append(text);
  }

  public static void logMessage(zzfs measurement, String message) {
    measurement.zzay().zzj().zza(message);
  }

  public static String errorName(int error) {
    // Follows the same 1 to 6 order as httpCode, but an unknown value returns the text "null"
    // instead of throwing.
    if (error == 1) {
      return "NO_ERROR";
    }
    if (error == 2) {
      return "PROTOCOL_ERROR";
    }
    if (error == 3) {
      return "INTERNAL_ERROR";
    }
    if (error == 4) {
      return "FLOW_CONTROL_ERROR";
    }
    if (error == 5) {
      return "REFUSED_STREAM";
    }
    if (error == 6) {
      return "CANCEL";
    }
    return "null";
  }
}
