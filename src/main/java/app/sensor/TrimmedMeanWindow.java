/*
 * Keeps the 12 most recent non-null readings, evicting the oldest first, and averages them with
 * the single highest and lowest value discarded.
 */
package app.sensor;

import java.util.Iterator;
import java.util.LinkedList;

public final class TrimmedMeanWindow extends LinkedList<Float> {
    public final int maxSize = 12;

    public final boolean add(Float value) {
        // Null is refused with false rather than stored.
        if (value == null) return false;
        super.add(value);
        while (size() > maxSize) {
            removeFirst();
        }
        return true;
    }

    public final float getTrimmedMean() {
        int size = size();
        if (size == 0) return 0.0f;
        if (size > 2) {
            Iterator<Float> it = iterator();
            float sum = 0.0f;
            float minVal = Float.MAX_VALUE;
            float maxVal = -Float.MAX_VALUE;
            while (it.hasNext()) {
                float v = it.next();
                sum += v;
                if (v > maxVal) {
                    maxVal = v;
                }
                if (v < minVal) {
                    minVal = v;
                }
            }
            // One copy each of max and min is removed, so [1, 5, 6, 100] gives (112 − 1 − 100) / 2
            // = 5.5; two or fewer values fall through to a plain mean.
            return (sum - maxVal - minVal) / (size - 2);
        }

        float sum = 0f;
        Iterator<Float> it = iterator();
        while (it.hasNext()) {
            float v = it.next();
            sum += v;
        }
        return sum / size();
    }

}
