/*
 * Declares one method taking an ApplicationGlobal instance, implemented by SingletonC.
 */
package com.ralbero.galnoria.hilt;

public interface ApplicationGlobal_GeneratedInjector {
  void injectApplicationGlobal(ApplicationGlobal applicationGlobal);
}
