/*
 * Immutable box around one int; Analytics carries its code in one.
 */
package values;

/** An int value. */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
