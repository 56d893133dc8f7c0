// Stand-in for the consent SDK, which is not served: no consent service can be had here.
package formerror;

/** Why a consent request failed. */
public final class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
