/*
 * JAXB adapter that converts between the XML string form and Date, delegating both directions to
 * DateAdapter.
 */
package pl.rentera.dip.gwop.model;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1
	extends XmlAdapter<String, Date>
{

	public Date unmarshal(String value)
	{
		return (DateAdapter.parseDate(value));
	}

	public String marshal(Date value)
	{
		return (DateAdapter.printDate(value));
	}

}
