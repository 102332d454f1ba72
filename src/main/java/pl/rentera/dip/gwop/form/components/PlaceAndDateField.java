/*
 * Single row with a place text field and a date picker, each preceded by a label, offset 25 pixels
 * from the left and separated by 5-pixel struts. The picker starts at the current date and formats
 * dates with the shared date formatter. The getters and setters pass straight through to the two
 * inputs.
 */
package pl.rentera.dip.gwop.form.components;

import java.awt.Dimension;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXDatePicker;

import pl.rentera.dip.gwop.components.input.TextField;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.util.Constants;

public class PlaceAndDateField extends JPanel {

	private static final long serialVersionUID = -5233436587537384984L;
	
	private final TextField placeField = new TextField();
	private final JXDatePicker datePicker;

	public PlaceAndDateField() {
		// Fixes the place field's preferred height at 25 pixels and uses the normal input width.
		placeField.setPreferredSize(new Dimension(Constants.SIZE_INPUT_NORMAL_WIDTH,  25));
		datePicker = new JXDatePicker();
		datePicker.setFormats(FormatFactory.createDateFormatter());
		datePicker.setDate(new Date());
		setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
		add(Box.createHorizontalStrut(25));
		add(new JLabel("Miejscowość"));
		add(Box.createHorizontalStrut(5));
		add(placeField);
		add(Box.createHorizontalStrut(5));
		add(new JLabel("Data"));
		add(Box.createHorizontalStrut(5));
		add(datePicker);
	}

	public Date getDate() {
		return datePicker.getDate();
	}

	public String getPlace() {
		return placeField.getText();
	}

	public void setDate(Date date) {
		datePicker.setDate(date);
	}

	public void setPlace(String place) {
		placeField.setText(place);
	}
}
