// Stand-in for the ad SDK: no ad service can be had here.
package adcore;

/** Why an ad failed to load or show. */
public final class AdLoadError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadError{code=" + this.code + ", message=" + this.message + "}";
    }
}
