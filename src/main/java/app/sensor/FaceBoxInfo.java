package app.sensor;

/**
 * Immutable value holder; the trailing float constructor argument is unused.
 */
public final class FaceBoxInfo {
    public final double xCoord;

    public final double yCoord;
    public final double scoreValue;
    public final int rank;


    /**
     * The id argument is stored as rank; all values are kept exactly as given.
     */
    public FaceBoxInfo(double x, double y, double score, int id, float dummy) {
        this.xCoord = x;
        this.yCoord = y;
        this.scoreValue = score;
        this.rank = id;
    }
}
