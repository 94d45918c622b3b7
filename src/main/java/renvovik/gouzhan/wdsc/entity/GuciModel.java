/*
 * LitePal-stored quote text with a private favourite flag that can only be toggled.
 */
package renvovik.gouzhan.wdsc.entity;

import org.litepal.crud.LitePalSupport;

/** One quote; sc marks it as a favourite. */
public class GuciModel extends LitePalSupport {
    public long id;
    public String neirong;
    private boolean sc;

    /**
     * Flips sc in memory; nothing is stored until save is called.
     */
    public void setsc() {
        sc = !sc;
    }

    public boolean getsc() {
        return sc;
    }
}
