// Stand-in for Cloth Config's config screen: its categories and entries, save and close.
package me.shedaniel.clothconfig2.gui;

import java.util.Collection;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    public final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = List.copyOf(categories);
        this.savingRunnable = savingRunnable;
    }

    public void saveAll() {
        categories.forEach(category -> category.entries.forEach(entry -> entry.save()));
        if (savingRunnable != null) savingRunnable.run();
    }

    @Override
    public void close() {
        // Returns to the parent at once, even with unsaved edits, where Cloth Config can first ask
        // to confirm.
        class_310.method_1551().setScreen(parent);
    }
}
