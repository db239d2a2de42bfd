// Stand-in for Fabric API's FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** Writes assets/<modid>/lang/<code>.json; a key given twice is an error, as in Fabric. */
public abstract class FabricLanguageProvider implements FabricDataGenerator.Provider {
    protected final FabricDataOutput dataOutput;
    private final String languageCode;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
    }

    public abstract void generateTranslations(TranslationBuilder translationBuilder);

    @Override
    public int run() throws Exception {
        Map<String, String> entries = new TreeMap<>();
        generateTranslations((key, value) -> {
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            if (entries.containsKey(key)) {
                throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
            }
            entries.put(key, value);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        dataOutput.writeJson("assets/" + dataOutput.getModId() + "/lang/" + languageCode + ".json", json);
        return 1;
    }

    @Override
    public String getName() { return "Language (" + languageCode + ")"; }

    @FunctionalInterface
    public interface TranslationBuilder {
        /**
         * Fabric's TranslationBuilder also has overloads for item stacks, entity types,
         * enchantments and status effects, and one that reads an existing language file; this stub
         * has only these four.
         */
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            add(item.getTranslationKey(), value);
        }

        default void add(class_2248 block, String value) {
            add(block.method_9539(), value);
        }

        /** An item group by its registry key: its display name must be translatable. */
        default void add(class_5321<class_1761> registryKey, String value) {
            class_1761 group = class_7923.field_44687.get(registryKey.getValue());
            if (group == null) throw new IllegalStateException("Missing key in " + class_7923.field_44687 + ": " + registryKey);
            class_2561 name = group.getDisplayName();
            if (name instanceof class_5250 text && text.getKey() != null) {
                add(text.getKey(), value);
                return;
            }
            throw new UnsupportedOperationException("Cannot add language entry for ItemGroup (" + name.getString()
                    + ") as the display name is not translatable.");
        }
    }
}
