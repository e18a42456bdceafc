package telvavik;

/**
 * Three widths in which a formatted value can be rendered.
 */
public enum UnitsFormatter$FormatWidth {
	WIDE, SHORT, NARROW;
}
