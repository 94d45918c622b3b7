/*
 * Empty marker posted on EventBus when a full-screen ad closes or cannot be shown; AdActivity and
 * AdFragment act on it only for the class that asked.
 */
package renvovik.gouzhan.wdsc.ad;

public class AdCloseEvent {
}
