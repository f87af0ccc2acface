package app.callbacks;

/**
 * Told of a changed value.
 */
public interface ValueListener {
    void onValueChanged(int value);
}
