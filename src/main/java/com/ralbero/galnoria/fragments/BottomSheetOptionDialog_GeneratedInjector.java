/*
 * Declares the single injection method for BottomSheetOptionDialog, implemented by FragmentC.
 */
package com.ralbero.galnoria.fragments;

public interface BottomSheetOptionDialog_GeneratedInjector {
  void injectBottomSheetOptionDialog(BottomSheetOptionDialog bottomSheetOptionDialog);
}
