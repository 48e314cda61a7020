/*
 * Immutable value holding a clock and a map of config values keyed by ValueKey, with equality,
 * hashing and text form all built from both fields.
 */
package app.task;

import java.util.Map;

import app.libversion.ComponentHelper;
import model.ValueKey;
import time.Clock;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {

  public final Clock clock;
  public final Map<ValueKey, SchedulerConfig.ConfigValue> values;

  /**
   * Both arguments are rejected up front with NullPointerException, so equals, hashCode and
   * toString can dereference the fields without checks.
   */
  public AutoValue_SchedulerConfig(Clock clock, Map<ValueKey, SchedulerConfig.ConfigValue> values) {
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    this.clock = clock;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public Clock getClock() {
    return clock;
  }

  @Override
  public Map<ValueKey, SchedulerConfig.ConfigValue> getValues() {
    return values;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any SchedulerConfig, not only this class, by comparing through its getters.
    if (o instanceof SchedulerConfig) {
      SchedulerConfig that = (SchedulerConfig) o;
      return this.clock.equals(that.getClock())
          && this.values.equals(that.getValues());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with int
    // overflow wrapping: starting from 1 gives ((1000003 ^ clockHash) * 1000003) ^ valuesHash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= clock.hashCode();
    h$ *= 1000003;
    h$ ^= values.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return ComponentHelper.newBuilder("SchedulerConfig{clock=")
         .append(clock)
         .append(", values=")
         .append(values)
         .append("}")
        .toString();
  }

}
