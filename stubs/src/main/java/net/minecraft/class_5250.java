// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    /** append. */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** formatted. */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    /** Host-side: the formatting set by formatted, or null. */
    public class_124 getFormatting() { return formatting; }

    /** Host-side: the translation key, or null for a literal text. */
    public String getKey() { return key; }

    /** Host-side: the translation arguments. */
    public Object[] getArgs() { return args.clone(); }

    /** Host-side: the texts appended to this one. */
    public List<class_2561> getSiblings() { return Collections.unmodifiableList(siblings); }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder();
        if (literal != null) {
            sb.append(literal);
        } else {
            sb.append(key);
            for (Object arg : args) sb.append(' ').append(arg instanceof class_2561 t ? t.getString() : String.valueOf(arg));
        }
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    @Override
    public String toString() { return getString(); }
}
