/*
 * Names the two directions a page load can move: forward or back.
 */
package app.paging;

public enum PageDirection {
    NEXT,
    PREVIOUS
}
