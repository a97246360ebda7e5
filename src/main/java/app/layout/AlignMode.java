package app.layout;

/**
 * Alignment mode used when scrolling to a position.
 */
public enum AlignMode { 
  /**
   * Passed to scrollToPositionWithAlignment together with a raw offset.
   */
  DEFAULT,

  CENTER
}
