// Stand-in for Minecraft's DrawContext (class_332).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: records what is drawn (text, fills, borders, items, tooltips), in screen coordinates, in order. */
public class class_332 {
    /** One recorded draw. kind: fill, border, text, item, tooltip, scissor, scissor_end. */
    public record Drawn(String kind, int x, int y, int x2, int y2, String text, int color) {
        @Override
        public String toString() {
            return switch (kind) {
                case "text", "tooltip" -> kind + " \"" + text + "\" at " + x + "," + y + String.format(" #%06X", color & 0xFFFFFF);
                case "item" -> "item " + text + " at " + x + "," + y + " size " + (x2 - x);
                case "scissor_end" -> kind;
                default -> kind + " " + x + "," + y + " .. " + x2 + "," + y2 + (kind.equals("scissor") ? "" : String.format(" #%08X", color));
            };
        }
    }

    /** Everything drawn so far, in order. */
    public final List<Drawn> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    /** getMatrices */
    public class_4587 method_51448() { return matrices; }

    private void add(String kind, double x, double y, double x2, double y2, String text, int color) {
        drawn.add(new Drawn(kind, matrices.x(x), matrices.y(y), matrices.x(x2), matrices.y(y2), text, color));
    }

    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill", Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), null, color);
    }

    /** drawBorder */
    public void method_49601(int x, int y, int width, int height, int color) {
        add("border", x, y, x + width, y + height, null, color);
    }

    /** drawText: returns the x after the text. */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        add("text", x, y, x + textRenderer.method_1727(text), y + textRenderer.fontHeight, text, color);
        return x + textRenderer.method_1727(text) + (shadow ? 1 : 0);
    }

    /** drawTextWithShadow */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return method_51433(textRenderer, text, x, y, color, true);
    }

    /** drawTextWithShadow(Text) */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return method_51433(textRenderer, text.getString(), x, y, color, true);
    }

    /** drawCenteredTextWithShadow */
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_51433(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color, true);
    }

    /** drawCenteredTextWithShadow(Text) */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.getString(), centerX, y, color);
    }

    /** drawItem: an item is 16 x 16. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        class_1792 item = stack.method_7909();
        Object id = class_7923.field_41178.method_10221(item);
        add("item", x, y, x + 16, y + 16, String.valueOf(id), 0);
    }

    /** drawTooltip: shown beside the mouse. */
    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        add("tooltip", x + 12, y - 12, x + 12 + textRenderer.method_27525(text), y - 12 + textRenderer.fontHeight, text.getString(), 0xFFFFFF);
    }

    /** enableScissor */
    public void method_44379(int x1, int y1, int x2, int y2) {
        add("scissor", x1, y1, x2, y2, null, 0);
    }

    /** disableScissor */
    public void method_44380() {
        drawn.add(new Drawn("scissor_end", 0, 0, 0, 0, null, 0));
    }

    /** Host-side: the recorded draws, one a line. */
    public List<String> lines() {
        List<String> out = new ArrayList<>();
        for (Drawn d : drawn) out.add(d.toString());
        return out;
    }

    /** Host-side: the texts drawn (text and tooltip), in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (Drawn d : drawn) if (d.text() != null && !d.kind().equals("item")) out.add(d.text());
        return out;
    }
}
