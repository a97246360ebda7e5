/*
 * Declares what a RecyclerView layout manager exposes for item lookup, spacing, aligned scrolling,
 * and child measuring and layout. It also holds a helper that turns a Div alignment into a start
 * offset inside the parent.
 */
package app.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingContext;
import app.item.ItemInfo;
import app.model.Div;

import java.util.HashSet;

public interface DivLayoutManager {

  RecyclerView getView();

  Div getDiv();

  BindingContext getBindingContext();

  ItemInfo getItemAt(int i);

  int getDecoratedStart(View view);

  int getFirstPosition();

  void scrollToPositionWithAlignment(int position,
                                     int rawOffset,
                                     AlignMode alignMode);

  int getSpaceStart();

  int getSpaceEnd();

  int getStartOffset();

  void setChildFocusable(View view, boolean focusable);

  RecyclerView.p_2 createLayoutParams();

  void layoutChild(View child,
                   int left,
                   int top,
                   int right,
                   int bottom,
                   boolean withMargin);

  void measureChild(View child,
                    int parentWidth, int parentHeight, int childWidth, int childHeight);

  int getChildrenCount();

  HashSet getAttachedViews();

  final class AlignmentHelper {
    /**
     * Computes the offset of the child based on the parent size, child size and alignment.
     *
     * @param parentSize       parent size
     * @param childSize        child size
     * @param childFixedOffset alignment of the child
     * @return computed offset
     */
    public static final int computeOffset(final int parentSize,
                              final int childSize,
                              final Div.Alignment childFixedOffset) {
      // The free space is computed first: START discards it, CENTER halves it and END keeps all of
      // it. So a parent of 100 and a child of 40 give 0, 30 or 60.
      int offset = parentSize - childSize;

      switch (childFixedOffset) {
        case START:
          offset = 0;
          break;
        case CENTER:
          // Integer division truncates toward zero, so when the child is larger than the parent,
          // free space of -15 yields -7.
          offset = offset / 2;
          break;
        case END:
          break;
        default:
          throw new M8.i_2();
      }
      return offset;
    }
  }
}
