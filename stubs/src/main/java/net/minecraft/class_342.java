// Stand-in for Minecraft's TextFieldWidget (class_342).
package net.minecraft;

import java.util.function.Consumer;

/** A one-line text field: typed characters, Backspace, Delete, arrows, Home, End, Ctrl+A/C/V/X, max length. */
public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private int selectionEnd;
    private boolean editable = true;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    /** setChangedListener */
    public void method_1863(Consumer<String> listener) { this.changedListener = listener; }

    /** setMaxLength */
    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
            onChanged();
        }
    }

    /** setText */
    public void method_1852(String newText) {
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
        cursor = text.length();
        selectionEnd = cursor;
        onChanged();
    }

    /** getText */
    public String method_1882() { return text; }

    /** Host-side: setEditable. */
    public void setEditable(boolean editable) { this.editable = editable; }

    /** Host-side: the cursor position. */
    public int getCursor() { return cursor; }

    private void onChanged() {
        if (changedListener != null) changedListener.accept(text);
    }

    private boolean isActiveField() { return visible && method_25370() && editable; }

    /** Host-side: write, replacing the selection and keeping to the max length. */
    public void write(String s) {
        int start = Math.min(cursor, selectionEnd);
        int end = Math.max(cursor, selectionEnd);
        StringBuilder clean = new StringBuilder();
        for (char c : s.toCharArray()) if (isValidChar(c)) clean.append(c);
        int room = maxLength - text.length() + (end - start);
        String add = clean.length() > room ? clean.substring(0, Math.max(room, 0)) : clean.toString();
        text = new StringBuilder(text).replace(start, end, add).toString();
        cursor = start + add.length();
        selectionEnd = cursor;
        onChanged();
    }

    private void erase(int offset) {
        if (cursor != selectionEnd) {
            write("");
            return;
        }
        int a = Math.max(0, Math.min(text.length(), cursor + offset));
        int start = Math.min(a, cursor);
        int end = Math.max(a, cursor);
        if (start == end) return;
        text = new StringBuilder(text).delete(start, end).toString();
        cursor = start;
        selectionEnd = cursor;
        onChanged();
    }

    private static boolean isValidChar(char c) {
        return c != '§' && c >= ' ' && c != 127;
    }

    private void moveCursor(int to, boolean selecting) {
        cursor = Math.max(0, Math.min(text.length(), to));
        if (!selecting) selectionEnd = cursor;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!isActiveField()) return false;
        if (isValidChar(chr)) {
            write(Character.toString(chr));
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!isActiveField()) return false;
        boolean ctrl = (modifiers & 2) != 0;
        boolean shift = (modifiers & 1) != 0;
        if (ctrl && keyCode == 65) { // select all
            cursor = text.length();
            selectionEnd = 0;
            return true;
        }
        if (ctrl && (keyCode == 67 || keyCode == 88)) { // copy, cut
            class_310.method_1551().field_1774.method_1455(text.substring(Math.min(cursor, selectionEnd), Math.max(cursor, selectionEnd)));
            if (keyCode == 88) write("");
            return true;
        }
        if (ctrl && keyCode == 86) { // paste
            write(class_310.method_1551().field_1774.getClipboard());
            return true;
        }
        switch (keyCode) {
            // Backspace and Delete always remove one character here; in Minecraft's field, Ctrl
            // with either key erases a whole word.
            case 259 -> erase(-1);
            case 261 -> erase(1);
            // The arrows move one character even with Ctrl held, while Minecraft's field jumps by
            // word on Ctrl.
            case 262 -> moveCursor(cursor + 1, shift);
            case 263 -> moveCursor(cursor - 1, shift);
            case 268 -> moveCursor(0, shift);
            case 269 -> moveCursor(text.length(), shift);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** mouseClicked: a click inside focuses the field and puts the cursor under the mouse; a click outside unfocuses it. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!visible) return false;
        boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        setFocused(inside);
        if (inside && button == 0) {
            // The click position is counted from the start of the text, since this field never
            // scrolls; Minecraft also adds the scroll offset of the first shown character.
            int localX = (int) Math.floor(mouseX) - x - 4;
            moveCursor(textRenderer.method_27523(text, Math.max(localX, 0)).length(), false);
            return true;
        }
        return false;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, method_25370() ? 0xFFFFFFFF : 0xFFA0A0A0);
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        // The start of the text is cut to the inner width, with "_" appended while focused, and no
        // selection is drawn. Minecraft scrolls the view to keep the cursor in sight, draws a
        // blinking cursor at its position and highlights the selection.
        String shown = textRenderer.method_27523(text, width - 8);
        context.method_25303(textRenderer, shown + (method_25370() ? "_" : ""), x + 4, y + (height - 8) / 2, editable ? 0xE0E0E0 : 0x707070);
    }
}
