/*
 * Sink for exceptions; also exposes one shared Cache constant to all implementers.
 */
package app.template;

public interface ErrorLogger {

    app.cache.Cache DEFAULT_CACHE = new app.cache.Cache(16);

    void logError(Exception e);
}
