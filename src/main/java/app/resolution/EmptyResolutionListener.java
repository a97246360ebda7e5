/*
 * Listener that ignores every change it receives; onChanged does nothing.
 */
package app.resolution;

public final class EmptyResolutionListener implements ResolutionListener {

    @Override
    public final void onChanged(Change change) {
    }
}
