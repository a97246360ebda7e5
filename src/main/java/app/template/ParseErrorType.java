/*
 * Six constants; ordinal() follows declaration order, with MISSING_TEMPLATE at 0.
 */
package app.template;

public enum ParseErrorType {
    MISSING_TEMPLATE,
    MISSING_VALUE,
    MISSING_VARIABLE,
    TYPE_MISMATCH,
    INVALID_VALUE,
    DEPENDENCY_FAILED
}
