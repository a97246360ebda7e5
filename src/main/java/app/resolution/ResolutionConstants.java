/*
 * Interface with no methods, offering EMPTY as a shared anonymous instance.
 */
package app.resolution;

public interface ResolutionConstants {

    ResolutionConstants EMPTY =  new ResolutionConstants() {
    };
}
