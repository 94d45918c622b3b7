/*
 * Carries a fixed int chosen by the sender; subscribers such as Tab3Frament filter on it.
 */
package renvovik.gouzhan.wdsc.entity;

/** EventBus event asking lists to refresh; type tells which screen changed. */
public class RefshEvent {
    private final int type;

    public RefshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
