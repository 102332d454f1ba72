/*
 * Pairs one Swing component with the constraints it was added with. LayoutBuilder applies those
 * constraints in array order, and a DimensionStrategy can look one up by type.
 */
package pl.rentera.dip.gwop.components.builder;

import javax.swing.JComponent;

import pl.rentera.dip.gwop.components.builder.constraint.ComponentLayoutConstraint;

public class ComponentLayout {
    private final JComponent component;
    private final ComponentLayoutConstraint[] constraints;

    public ComponentLayout(JComponent component, ComponentLayoutConstraint... constraints) {
        this.component = component;
        // Stores the varargs array as passed; only getConstraints hands out a copy.
        this.constraints = constraints;
    }

    public JComponent getComponent() {
        return component;
    }

    public ComponentLayoutConstraint[] getConstraints() {
        return constraints.clone();
    }

    /**
     * Returns the first constraint that is an instance of the class, subclasses included, or null
     * when none matches.
     */
    public <T extends ComponentLayoutConstraint> T getConstraint(Class<T> constraintClass) {
        for (ComponentLayoutConstraint constraint : constraints) {
            if (constraintClass.isInstance(constraint)) {
                return constraintClass.cast(constraint);
            }
        }
        return null;
    }
}
