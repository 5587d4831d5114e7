package envutil;

/**
 * Counts the indicators found in a flag string: one "1" digit each. Other characters, the "0" of
 * an indicator not found and the "-" that joins two flag strings, count for nothing.
 */
public final class FeatureCounter {

    public static int count(String flags) {
        int found = 0;
        for (int i = 0; flags != null && i < flags.length(); i++) {
            if (flags.charAt(i) == '1') {
                found++;
            }
        }
        return found;
    }
}
