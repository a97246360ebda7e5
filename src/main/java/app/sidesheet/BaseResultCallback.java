/*
 * Abstract SheetCallback with no members of its own, left for subclasses to implement.
 */
package app.sidesheet;

public abstract class BaseResultCallback implements SheetCallback {
}
