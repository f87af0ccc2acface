package app.callbacks;

/**
 * Marks a listener that belongs to an editor screen.
 */
public interface EditorCallback {
}
