package telvavik;

/**
 * One enum covers distance, time and speed units together.
 */
public enum UnitsFormatter$Unit {
	METERS, KILOMETERS, YARDS, MILES, DAYS, HOURS, MINUTES, KILOMETERS_PER_HOUR, MILES_PER_HOUR, METERS_PER_SECOND;
}
