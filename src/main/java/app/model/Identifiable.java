package app.model;

/**
 * An element that has an identifier.
 */
public interface Identifiable {

  /**
   * Sole member; implementers supply the element's identifier.
   */
  String getId();

}
