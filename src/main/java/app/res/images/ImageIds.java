/*
 * Holds four fixed integer identifiers as public compile-time constants for use elsewhere.
 */
package app.res.images;

public final class ImageIds {
	public static final int imageFirst = 2131231167;
	public static final int imageSecond = 2131231168;
	public static final int imageThird = 2131231276;
	public static final int imageFourth = 2131231277;
}
