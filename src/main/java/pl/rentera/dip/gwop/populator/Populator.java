package pl.rentera.dip.gwop.populator;

/**
 * A {@link Populator} is an object that populates a value of generic type M to
 * UI associated with that value. Thus this object is responsible for
 * synchronization of state between a model object and UI.
 * 
 */
public interface Populator<M> {

	/**
	 * Sets the data from the UI right into the model object.
	 */
	M populateModel(M model);

	/**
	 * Sets the data from the model object right into the UI.
	 */
	void populateUserInterface(M model);

}
