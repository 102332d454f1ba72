/*
 * Binds the postepRealizacji XML type as a repeatable list of PostepZadanie entries followed by
 * one required PostepOgolem element, written in that order because of propOrder.
 */
package pl.rentera.dip.gwop.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postepRealizacji", propOrder = { "postepWgZadan", "postepOgolem" })
public class PostepRealizacji {

    // There is no setter, so callers fill this list through getPostepWgZadan; if the element is
    // absent on input the field stays null until that getter runs.
    protected List<PostepZadanie> postepWgZadan;
    @XmlElement(required = true)
    protected PostepOgolem postepOgolem;

    // Creates the list on first call, so it never returns null; it returns the live field, so
    // items added to it are marshalled.
    public List<PostepZadanie> getPostepWgZadan() {
        if (postepWgZadan == null) {
            postepWgZadan = new ArrayList<PostepZadanie>();
        }
        return this.postepWgZadan;
    }

    public PostepOgolem getPostepOgolem() {
        return postepOgolem;
    }

    public void setPostepOgolem(PostepOgolem value) {
        this.postepOgolem = value;
    }

}
