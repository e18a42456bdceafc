/*
 * Groups two enums, one of distance, time and speed units and one of widths, in a class that
 * cannot be instantiated.
 */
package telvavik;

public final class UnitsFormatter {
	private UnitsFormatter() {}

	public enum Unit {
		METERS, KILOMETERS, YARDS, MILES, DAYS, HOURS, MINUTES, KILOMETERS_PER_HOUR, MILES_PER_HOUR, METERS_PER_SECOND;
	}

	public enum FormatWidth {
		WIDE, SHORT, NARROW;
	}
}
