/*
 * Static factories for every constraint type; the results are passed to LayoutBuilder.addComponent
 * and run in the order given.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.Insets;

public final class Constraints {
    private Constraints() {
    }

    public static ComponentLayoutConstraint fullWidth() {
        return new FullWidthComponentLayoutConstraint();
    }

    public static ComponentLayoutConstraint fullHeight() {
        return new FullHeightComponentLayoutConstraint();
    }

    /**
     * Takes a GridBagConstraints fill constant and replaces the fill, so a fullWidth or fullHeight
     * given afterwards shifts from this value.
     */
    public static ComponentLayoutConstraint fill(int fill) {
        return new FillComponentLayoutConstaraint(fill);
    }

    public static ComponentLayoutConstraint weightX(double weight) {
        return new WeightXComponentLayoutConstraint(weight);
    }

    public static ComponentLayoutConstraint weightY(double weight) {
        return new WeightYComponentLayoutConstraint(weight);
    }

    /**
     * The given Insets object is used as is; an insetsLeft or insetsRight placed after it edits a
     * copy instead.
     */
    public static ComponentLayoutConstraint insets(Insets insets) {
        return new InsetsComponentLayoutConstraint(insets);
    }

    public static ComponentLayoutConstraint insetsLeft(int left) {
        return new InsetsLeftComponentLayoutConstraint(left);
    }

    public static ComponentLayoutConstraint insetsRight(int right) {
        return new InsetsRightComponentLayoutConstraint(right);
    }

    /**
     * Either side may be null; width and height below leave the other side null.
     */
    public static ComponentLayoutConstraint size(Integer width, Integer height) {
        return new SizeComponentLayoutConstraint(width, height);
    }

    public static ComponentLayoutConstraint width(int width) {
        return new SizeComponentLayoutConstraint(width, null);
    }

    public static ComponentLayoutConstraint height(int height) {
        return new SizeComponentLayoutConstraint(null, height);
    }

    public static ComponentLayoutConstraint anchor(int anchor) {
        return new AnchorComponentLayoutConstraint(anchor);
    }
}
