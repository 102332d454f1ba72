/*
 * Holds one form row's components in insertion order. LayoutBuilder appends to its last row and
 * reads each row's count to find the widest row.
 */
package pl.rentera.dip.gwop.components.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;

import pl.rentera.dip.gwop.components.builder.constraint.ComponentLayoutConstraint;

class FormRow {
    private final List<ComponentLayout> components = new ArrayList<ComponentLayout>();

    public void addComponent(JComponent component, ComponentLayoutConstraint... constraints) {
        components.add(new ComponentLayout(component, constraints));
    }

    public int getComponentCount() {
        return components.size();
    }

    /**
     * Read-only view, so components can only be added through addComponent.
     */
    public List<ComponentLayout> getComponents() {
        return Collections.unmodifiableList(components);
    }
}
