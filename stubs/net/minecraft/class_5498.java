// Stand-in for Minecraft 1.20.1's Perspective (class_5498).
package net.minecraft;

public enum class_5498 {
    /**
     * Minecraft also has THIRD_PERSON_FRONT, which this stub omits.
     */
    FIRST_PERSON, THIRD_PERSON_BACK;

    public boolean method_31034() {
        return this == FIRST_PERSON;
    }
}
