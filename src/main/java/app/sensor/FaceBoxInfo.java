package app.sensor;

/**
 * Immutable value holder; the trailing float constructor argument is unused.
 */
public final class FaceBoxInfo {
    public final double red;

    public final double green;
    public final double blue;
    public final int luma;


    /**
     * All values are kept exactly as given.
     */
    public FaceBoxInfo(double red, double green, double blue, int luma, float usedFraction) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.luma = luma;
    }
}
