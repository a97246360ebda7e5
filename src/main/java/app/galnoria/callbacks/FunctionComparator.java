/*
 * Adapts a two-argument function into a Comparator by reading its result as a Number and returning
 * intValue. Any other result type throws ClassCastException.
 */
package app.galnoria.callbacks;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) this.comparison.invoke(a, b)).intValue();
    }
}
