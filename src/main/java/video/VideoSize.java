package video;

/** The size of the video frames: width and height in pixels, rotation in degrees and the pixel ratio. */
public final class VideoSize {
    public final int width;
    public final int height;
    public final int rotation;
    public final float pixelRatio;

    public VideoSize(int width, int height, int rotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }
}
