/*
 * LitePal-stored novel with a title, a cover img, HTML content and a private favourite flag.
 */
package renvovik.gouzhan.wdsc.entity;

import org.litepal.crud.LitePalSupport;

/** One recommended book with its HTML article; sc marks it as a favourite. */
public class NovelModel extends LitePalSupport {
    public long id;
    public String title;
    public String img;
    public String content;
    private boolean sc;

    /**
     * Toggles rather than sets, so two calls restore the flag. Callers save afterwards to persist
     * it.
     */
    public void setsc() {
        sc = !sc;
    }

    public boolean getsc() {
        return sc;
    }
}
