/*
 * Empty marker posted by AdLoader when an interval ad cannot be requested; subscribers only reset
 * their showing flag on it.
 */
package renvovik.gouzhan.wdsc.ad;

public class AdDialogCloseEvent {
}
