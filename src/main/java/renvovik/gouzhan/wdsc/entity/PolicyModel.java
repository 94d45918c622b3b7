/*
 * Mutable data holder pairing a status code and message with a nested object holding one content
 * string.
 */
package renvovik.gouzhan.wdsc.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    /**
     * Any int is accepted, since the constants above are not checked.
     */
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
