// Stand-in for Minecraft's TextRenderer (class_327).
package net.minecraft;

/** Measures text with a fixed width a character; formatting codes (§ and the next character) take no room. */
public class class_327 {
    public static final int CHAR_WIDTH = 6;
    /** Host-side: fontHeight. */
    public final int fontHeight = 9;

    /** getWidth */
    public int method_1727(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (cp == '§' && i + 1 < text.length()) {
                i += 2;
                continue;
            }
            width += CHAR_WIDTH;
            i += Character.charCount(cp);
        }
        return width;
    }

    /** getWidth(StringVisitable) */
    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }

    /** trimToWidth: the longest start of the text that fits in maxWidth. */
    public String method_27523(String text, int maxWidth) {
        int width = 0;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            if (cp == '§' && i + 1 < text.length()) {
                i += 2;
                continue;
            }
            if (width + CHAR_WIDTH > maxWidth) break;
            width += CHAR_WIDTH;
            i += Character.charCount(cp);
        }
        return text.substring(0, i);
    }
}
