package app.galnoria.callbacks;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Q8.g_2 comparison;

    public FunctionComparator(Q8.g_2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The function must return a Number, otherwise the cast fails; its int value is the order.
        return ((Number) this.comparison.invoke(a, b)).intValue();
    }
}
