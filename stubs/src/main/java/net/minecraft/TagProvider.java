// Stand-in for Minecraft's TagProvider (named as mc-names.tsv names it).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Tags by key, each a list of entry ids in the order they were added. */
public abstract class TagProvider<T> {
    protected final Map<class_6862<T>, List<String>> tagBuilders = new LinkedHashMap<>();

    /** configure */
    protected abstract void method_10514(class_7225.class_7874 lookup);

    /** Host-side: getOrCreateTagBuilder's list. */
    protected List<String> entries(class_6862<T> tag) {
        return tagBuilders.computeIfAbsent(tag, t -> new ArrayList<>());
    }
}
