package app.callback;

/**
 * Owner of a dialog whose close button is wired through app.scale.ActionClickListener; the
 * listener only dismisses the dialog and calls nothing on it.
 */
public interface ActivityDialogCallback {
}
