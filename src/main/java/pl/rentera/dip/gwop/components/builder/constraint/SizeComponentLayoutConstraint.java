/*
 * Carries an optional width and height, either of which may be null, without touching
 * GridBagConstraints. Code holding the ComponentLayout, such as a DimensionStrategy, can fetch it
 * with getConstraint.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public class SizeComponentLayoutConstraint implements ComponentLayoutConstraint {
    private final Integer width;
    private final Integer height;

    public SizeComponentLayoutConstraint(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        // this constraint doesn't modify grid bag layout constraints
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
