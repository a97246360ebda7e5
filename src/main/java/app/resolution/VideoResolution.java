/*
 * Immutable width and height pair compared by value, usable as a hash key.
 */
package app.resolution;

public final class VideoResolution {

    public final int width;

    public final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null.
        if (!(o instanceof VideoResolution)) return false;

        VideoResolution other = (VideoResolution)o;

        // Both fields must match, so 1920 by 1080 and 1080 by 1920 differ.
        return width == other.width && height == other.height;
    }

    @Override
    public final int hashCode() {
        // Computes 31*width+height; 1920 by 1080 gives 59520+1080=60600.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public final String toString() {
        return "DivVideoResolution(width=" + width + ", height=" + height + ')';
    }
}
