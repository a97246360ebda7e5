/*
 * Read-only view of the properties a div element exposes: size, padding, margins, background,
 * border, visual effects, tooltips, actions, transitions, accessibility and an id. Many values
 * come wrapped in Expression, so callers receive an expression object rather than a resolved
 * value.
 */
package app.model;

import app.expression.Expression;

import java.util.List;

public interface DivBaseModel {

  List<Extension> getExtensions();

  Dimension getPaddingStart();

  Dimension getPaddingEnd();

  Edges getPadding();

  Edges getMargins();

  Fill getBackground();

  Expression<Ratio> getAspectRatio();

  List<Item> getItems();

  SizeValue getWidth();

  SizeValue getHeight();

  List<Background> getBackgroundList();

  Border getBorder();

  Expression<Long> getRotation();

  Expression<Double> getAlpha();

  Expression<Visibility> getVisibility();

  LayoutProvider getLayoutProvider();

  Expression<Appearance> getAppearance();

  Expression<Long> getAlphaAnimator();

  List<Tooltip> getTooltips();

  List<DisappearAction> getDisappearActions();

  List<Filter> getFilters();

  Background getTail();

  List<Transition> getTransitions();

  SelectedActions getSelectedActions();

  Accessibility getAccessibility();

  String getId();

}
