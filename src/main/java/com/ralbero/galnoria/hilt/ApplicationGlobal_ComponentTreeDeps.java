/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ralbero.galnoria.hilt;

public final class ApplicationGlobal_ComponentTreeDeps {
}
