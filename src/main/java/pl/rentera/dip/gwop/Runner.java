package pl.rentera.dip.gwop;

import org.apache.commons.lang.StringUtils;

/**
 * Main class that runs the program.
 */
public final class Runner {
	private Runner() {
		// not public, denies public instantiation of the main class
	}

	/**
	 * Method that starts the application.
	 *
	 * @param args
	 *            The first argument may contain a file path passed to the application.
	 */
	public static void main(final String[] args) {
		String filePath = null;
		// Only a single non-blank argument is taken as the file path; anything else starts the
		// application with a null path.
		if (args.length == 1 && !StringUtils.isBlank(args[0])) {
			filePath = args[0];
		}
		new Mediator().startApplication(filePath);
	}
}
