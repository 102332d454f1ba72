/*
 * Exposes a text component's text as a value. Reading returns the current text, and writing casts
 * the value to String, so any other type throws ClassCastException.
 */
package pl.rentera.dip.gwop.components.provider;

import javax.swing.text.JTextComponent;

public class TextComponentValueProvider extends AbstractValueProvider<JTextComponent> {

    public TextComponentValueProvider(JTextComponent component) {
        super(component);
    }

    @Override
    public Object getValue() {
        return getComponent().getText();
    }

    @Override
    public void setValue(Object value) {
        getComponent().setText((String) value);
    }
}
