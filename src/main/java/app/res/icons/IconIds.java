/*
 * Holds three fixed integer identifiers as public compile-time constants.
 */
package app.res.icons;

public final class IconIds {
	public static final int iconFirst = 2131230940;
	public static final int iconSecond = 2131231209;
	public static final int iconThird = 2131231338;
}
