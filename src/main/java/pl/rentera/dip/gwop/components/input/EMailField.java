package pl.rentera.dip.gwop.components.input;

/**
 * Text field for an e-mail address. The address format is checked by the validator.
 */
public class EMailField extends TextField {

    private static final long serialVersionUID = 4431805628497001735L;

}
