// Stand-in for Minecraft's Keyboard (class_309).
package net.minecraft;

public class class_309 {
    /**
     * The text stays in this field; Minecraft's Keyboard puts it on the system clipboard.
     */
    private String clipboard = "";

    /** setClipboard */
    public void method_1455(String text) { this.clipboard = text == null ? "" : text; }

    /** Host-side: getClipboard. */
    public String getClipboard() { return clipboard; }
}
