package platform;

/**
 * Major version of the running Java platform, read once from the "java.version" property
 * ("1.8.0_x" gives 8, "17.0.2" gives 17; Android reports "0", taken as 6).
 */
public final class RuntimeVersion {
    public static final int major = parse(System.getProperty("java.version"));

    private RuntimeVersion() {
    }

    static int parse(String version) {
        if (version == null) {
            return 6;
        }
        String[] parts = version.split("[._\\-+]");
        try {
            int first = Integer.parseInt(parts[0]);
            if (first == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return first == 0 ? 6 : first;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
