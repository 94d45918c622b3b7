// Plain stand-in for a library the code does not name; App calls it once at start-up. Does nothing.
package g.c.a;

public class a {
    public static void a(boolean b) {}
}
