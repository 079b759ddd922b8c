// Stand-in for Cloth Config's BooleanListEntry: a toggle's value, default and save consumer.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class BooleanListEntry {
    public final class_2561 fieldName;
    private boolean value;
    private final boolean defaultValue;
    private final Consumer<Boolean> saveConsumer;

    public BooleanListEntry(class_2561 fieldName, boolean value, boolean defaultValue, Consumer<Boolean> saveConsumer) {
        this.fieldName = fieldName;
        this.value = value;
        this.defaultValue = defaultValue;
        this.saveConsumer = saveConsumer;
    }

    public boolean getValue() {
        return value;
    }

    /**
     * Returns the bare boolean, unlike Cloth Config, which wraps the default in an Optional.
     */
    public boolean getDefaultValue() {
        return defaultValue;
    }

    public void click() {
        value = !value;
    }

    public void save() {
        if (saveConsumer != null) saveConsumer.accept(value);
    }
}
