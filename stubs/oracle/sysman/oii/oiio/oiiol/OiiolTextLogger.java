// Stand-in for the install's text log: each text goes to standard output as one line.
package oracle.sysman.oii.oiio.oiiol;

public class OiiolTextLogger {
    public static void appendText(String text) {
        System.out.println(text);
    }
}
