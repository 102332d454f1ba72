/*
 * Sets the component's vertical weight; addYFiller uses weightY(1) on an empty panel so that it
 * takes up spare height.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public class WeightYComponentLayoutConstraint implements ComponentLayoutConstraint {
    private final double weight;

    public WeightYComponentLayoutConstraint(double weight) {
        this.weight = weight;
    }

    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        constraints.weighty = weight;
    }
}
