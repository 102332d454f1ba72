/*
 * Sizes a form component for the layout builder by choosing a width and a height separately. Each
 * axis uses the size constraint's value when one is set, then a default picked by component type,
 * then the component's current preferred size. The result goes to setSize for a JTextArea and to
 * setPreferredSize for every other component.
 */
package pl.rentera.dip.gwop.form.components;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import pl.rentera.dip.gwop.components.PreferrableWidthAware;
import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.ComponentLayout;
import pl.rentera.dip.gwop.components.builder.DimensionStrategy;
import pl.rentera.dip.gwop.components.builder.constraint.SizeComponentLayoutConstraint;
import pl.rentera.dip.gwop.util.Constants;

public class CustomDimensionStrategy implements DimensionStrategy {

	@Override
	public void resize(ComponentLayout componentLayout) {
		setSize(componentLayout.getComponent(), new Dimension(computeWidth(componentLayout), computeHeight(componentLayout)));
	}

	/**
	 * A JTextArea gets its actual size set, while other components get a preferred size, which the
	 * layout manager reads when it arranges the form.
	 */
	private void setSize(JComponent component, Dimension dimension) {
		if (component instanceof JTextArea) {
			component.setSize(dimension);
		} else{
			component.setPreferredSize(dimension);
		}
	}

	private Integer computeWidth(ComponentLayout componentLayoutHolder) {
		JComponent component = componentLayoutHolder.getComponent();
		SizeComponentLayoutConstraint fixedSize = componentLayoutHolder.getConstraint(SizeComponentLayoutConstraint.class);
		if (fixedSize != null && fixedSize.getWidth() != null) {
			return fixedSize.getWidth();
		}
		Integer defaultWidth = getDefaultWidth(component);
		if (defaultWidth != null) {
			return defaultWidth;
		}
		// Last resort: the preferred size the component reports before this strategy changes it.
		return component.getPreferredSize().width;
	}

	private Integer computeHeight(ComponentLayout componentLayoutHolder) {
		JComponent component = componentLayoutHolder.getComponent();
		SizeComponentLayoutConstraint fixedSize = componentLayoutHolder.getConstraint(SizeComponentLayoutConstraint.class);
		if (fixedSize != null && fixedSize.getHeight() != null) {
			return fixedSize.getHeight();
		}
		Integer defaultHeight = getDefaultHeight(component);
		if (defaultHeight != null) {
			return defaultHeight;
		}
		return component.getPreferredSize().height;
	}

	private Integer getDefaultHeight(JComponent component) {
		// Only scroll panes have a default height; every other type falls through to its preferred
		// height.
		if (component instanceof ScrollPane) {
			return 100;
		}
		return null;
	}

	private Integer getDefaultWidth(JComponent component) {
		// Checked first, so a component implementing PreferrableWidthAware uses its own width even
		// if it is also a ScrollPane or a text field.
		if (component instanceof PreferrableWidthAware) {
			return ((PreferrableWidthAware) component).getPreferrableWidth();
		}
		if (component instanceof ScrollPane) {
			return Constants.SIZE_INPUT_WIDE_WIDTH;
		}
		if (component instanceof JTextField) {
			return Constants.SIZE_INPUT_NORMAL_WIDTH;
		}
		if (component instanceof JTextArea) {
			return Constants.SIZE_INPUT_WIDE_WIDTH;
		}
		if (component instanceof JComboBox) {
			return Constants.SIZE_INPUT_NORMAL_WIDTH;
		}
		return null;
	}

}
