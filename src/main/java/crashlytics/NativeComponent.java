package crashlytics;

/** The native crash reporting component, available once it has been loaded. */
public interface NativeComponent {
}
