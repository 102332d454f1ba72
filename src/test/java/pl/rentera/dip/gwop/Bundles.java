package pl.rentera.dip.gwop;

import javax.swing.UIManager;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.form.components.CustomDimensionStrategy;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.i18n.SimpleMessageSource;

/**
 * Installs the bundles as the Mediator does, but a missing message key fails the test.
 */
public final class Bundles {

    private Bundles() {
    }

    public static void install() {
        MessageSourceContext.setMessageSource(new SimpleMessageSource("i18n.messages", true));
        UIManager.getDefaults().addResourceBundle("i18n.gui");
        LayoutBuilder.setDefaultDimensionStrategy(new CustomDimensionStrategy());
    }
}
